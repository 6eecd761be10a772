// Replacement for Appyx's children transition scope: it composes the children of a parent node.
package com.bumble.appyx.core.composable

import androidx.compose.runtime.GapComposer
import com.bumble.appyx.core.node.ParentNode
import kotlin.reflect.KClass

class ChildrenTransitionScope<NavTarget : Any, State> {
    /** Shows the node's children whose navigation target is of the given class. */
    fun children(node: ParentNode<*>, clazz: KClass<*>, composer: GapComposer, `$changed`: Int) =
        composer.show("children", node, clazz)
}
