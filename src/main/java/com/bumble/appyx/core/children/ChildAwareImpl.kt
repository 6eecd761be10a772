/*
 * Tracks a node's children and hands the child nodes that exist to registered callbacks. init must
 * run before notifyWhenRegistered, since it sets both lateinit fields. For a ParentNode, init
 * collects the child map on the lifecycle's coroutine scope and reports each change to every
 * callback. Any other node gets a fixed empty map.
 */
package com.bumble.appyx.core.children

import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.coroutineScope
import coil3.util.getNodeOrNull
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.node.ParentNode
import com.bumble.appyx.core.plugin.NodeReadyObserver
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ChildAwareImpl : NodeReadyObserver<Node> {

    lateinit var children: StateFlow<Map<*, ChildEntry>>
    lateinit var lifecycle: LifecycleRegistry
    val callbacks = mutableListOf<ChildAwareCallbackInfo<Node>>()

    override fun init(node: Node) {
        lifecycle = node.nodeLifecycle.lifecycleRegistry

        val coroutineScope = lifecycle.coroutineScope
        if (node is ParentNode<*>) {
            children = node.childNodeCreationManager.callbackExecutor
            coroutineScope.launch {
                children.collect { childNodes ->
                    val registeredNodes = callbacks.takeUnless { it.isEmpty() }?.let {
                        childNodes.values.mapNotNull { it.getNodeOrNull() }
                    }
                    registeredNodes?.let { nodes -> callbacks.forEach { it.onRegistered(nodes) } }
                }
            }
        } else {
            children = MutableStateFlow(emptyMap<Any, ChildEntry>())
        }
    }

    fun notifyWhenRegistered(
        callback: ChildAwareCallbackInfo<Node>
    ) {
        callbacks += callback
        val childNodes = children.value
        val registeredNodes = childNodes.values.mapNotNull { it.getNodeOrNull() }
        // The new callback gets the current snapshot at once instead of waiting for the next
        // emission; for a node that is not a ParentNode this list is empty.
        callback.onRegistered(registeredNodes)
    }
}
