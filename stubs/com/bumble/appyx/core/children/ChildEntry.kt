// Replacement for Appyx's child entries: a parent's child, with its node once it is built.
package com.bumble.appyx.core.children

import com.bumble.appyx.core.node.Node
import kotlinx.coroutines.flow.MutableStateFlow

class ChildEntry(val node: Node?)

fun interface ChildAwareCallbackInfo<N : Node> {
    fun onRegistered(nodes: List<N>)
}

/** Holds a parent's children by key; the parent's ChildAwareImpl observes it. */
class ChildNodeCreationManager {
    val callbackExecutor = MutableStateFlow<Map<Any, ChildEntry>>(emptyMap())
}
