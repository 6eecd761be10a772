package io.element.android.appnav

import dev.zacsweers.metro.Provider

class NotLoggedInFlowNode {
    typealias MetroFactory = `NotLoggedInFlowNode$MetroFactory`
}

class `NotLoggedInFlowNode$MetroFactory`(
    @JvmField val imageLoaderHolder: Provider<*>,
    @JvmField val analyticsColdStartWatcher: Provider<*>,
)
