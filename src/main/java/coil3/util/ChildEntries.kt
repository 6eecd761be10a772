/*
 * Reads the node of a child entry; the result may be null.
 */
package coil3.util

import com.bumble.appyx.core.children.ChildEntry
import com.bumble.appyx.core.node.Node

fun ChildEntry.getNodeOrNull(): Node? = node
