// Replacement for Appyx's Node: keeps its build context and plugins; build() tells the plugins it is ready.
package com.fendetor.appyx.core.node

import com.fendetor.appyx.core.lifecycle.NodeLifecycleImpl
import com.fendetor.appyx.core.modality.BuildContext
import com.fendetor.appyx.core.plugin.NodeReadyObserver
import com.fendetor.appyx.core.plugin.Plugin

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
