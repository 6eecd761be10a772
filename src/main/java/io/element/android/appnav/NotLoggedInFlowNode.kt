/*
 * A node that keeps its dependencies, and the two-provider factory that the assisted factory uses
 * for ids 3, 9 and 12.
 */
package io.element.android.appnav

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.Provider

/** A screen node; it keeps the dependencies it is built with. */
class NotLoggedInFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    vararg val dependencies: Any?,
) : Node(buildContext, plugins) {
    typealias MetroFactory = `NotLoggedInFlowNode$MetroFactory`
}

/**
 * Both providers are invoked again on each create call, in this order.
 */
class `NotLoggedInFlowNode$MetroFactory`(
    @JvmField val imageLoaderHolder: Provider<*>,
    @JvmField val analyticsColdStartWatcher: Provider<*>,
)
