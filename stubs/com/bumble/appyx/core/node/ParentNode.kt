// Replacement for Appyx's ParentNode: a node that hosts children of NavTarget.
package com.bumble.appyx.core.node

import com.bumble.appyx.core.children.ChildNodeCreationManager
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.plugin.Plugin

abstract class ParentNode<NavTarget : Any>(
    buildContext: BuildContext,
    plugins: List<Plugin> = emptyList(),
) : Node(buildContext, plugins) {
    val childNodeCreationManager = ChildNodeCreationManager()
}
