/*
 * Checks that a child-aware callback registered after some children exist is called at once with
 * those children, and again with the full list when more arrive, leaving out entries without a
 * node.
 */
package com.bumble.appyx.core.children

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.node.ParentNode
import org.junit.Assert.assertEquals
import org.junit.Test

class ChildrenTest {
    @Test
    fun childAwareImplReportsChildrenRegisteredBeforeAndAfter() {
        val childAware = ChildAwareImpl()
        val parent = object : ParentNode<Any>(BuildContext(), listOf(childAware)) {}.build() as ParentNode<*>
        val children = parent.childNodeCreationManager.callbackExecutor
        val first = Node(BuildContext())
        val second = Node(BuildContext())
        children.value = mapOf("first" to ChildEntry(first))
        val seen = mutableListOf<List<Node>>()
        val callback = ChildAwareCallbackInfo<Node> { seen += it }
        childAware.notifyWhenRegistered(callback)
        // The "pending" entry holds no node, so it must not appear in the second report.
        children.value = mapOf("first" to ChildEntry(first), "second" to ChildEntry(second), "pending" to ChildEntry(null))
        assertEquals(listOf(listOf(first), listOf(first, second)), seen)
    }
}
