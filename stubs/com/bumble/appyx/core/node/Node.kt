// Replacement for Appyx's Node: keeps its build context and plugins; build() tells the plugins it is ready.
package com.bumble.appyx.core.node

import com.bumble.appyx.core.lifecycle.NodeLifecycleImpl
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.plugin.NodeReadyObserver
import com.bumble.appyx.core.plugin.Plugin

open class Node(
    val buildContext: BuildContext,
    val plugins: List<Plugin> = emptyList(),
) {
    val nodeLifecycle = NodeLifecycleImpl()

    @Suppress("UNCHECKED_CAST")
    fun build(): Node = apply {
        plugins.filterIsInstance<NodeReadyObserver<Node>>().forEach { it.init(this) }
    }
}
