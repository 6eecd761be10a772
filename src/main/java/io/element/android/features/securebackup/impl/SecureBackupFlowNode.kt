package io.element.android.features.securebackup.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin

/** A screen node; it keeps the dependencies it is built with. */
class SecureBackupFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    vararg val dependencies: Any?,
) : Node(buildContext, plugins) {
    /** What the node factory is handed for this node; it carries no dependencies. */
    class MetroFactory
}
