package io.element.android.appnav

import com.fendetor.appyx.core.modality.BuildContext
import com.fendetor.appyx.core.node.Node
import com.fendetor.appyx.core.plugin.Plugin

/** A screen node; it keeps the dependencies it is built with. */
class LoggedInFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    vararg val dependencies: Any?,
) : Node(buildContext, plugins)
