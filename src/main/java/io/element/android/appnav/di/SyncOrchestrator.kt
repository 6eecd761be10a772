package io.element.android.appnav.di

import dev.zacsweers.metro.Provider

class SyncOrchestrator {
    typealias MetroFactory = `SyncOrchestrator$MetroFactory`
}

class `SyncOrchestrator$MetroFactory`(
    @JvmField val appForegroundStateService: Provider<*>,
    @JvmField val networkMonitor: Provider<*>,
    @JvmField val dispatchers: Provider<*>,
    @JvmField val analyticsService: Provider<*>,
)
