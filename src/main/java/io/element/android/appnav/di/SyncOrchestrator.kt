/*
 * Declares the sync orchestrator, its Factory with one Impl, and a plain holder of four providers
 * that the Impl takes.
 */
package io.element.android.appnav.di

import dev.zacsweers.metro.Provider

class SyncOrchestrator {
    typealias MetroFactory = `SyncOrchestrator$MetroFactory`

    /** Creates a session's sync orchestrator from the providers [delegateFactory] holds. */
    interface Factory {
        class Impl(private val delegateFactory: `SyncOrchestrator$MetroFactory`) : Factory
    }
}

/**
 * Only stores the four providers; it has no invoke of its own.
 */
class `SyncOrchestrator$MetroFactory`(
    @JvmField val appForegroundStateService: Provider<*>,
    @JvmField val networkMonitor: Provider<*>,
    @JvmField val dispatchers: Provider<*>,
    @JvmField val analyticsService: Provider<*>,
)
