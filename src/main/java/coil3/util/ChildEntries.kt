package coil3.util

import com.fendetor.appyx.core.children.ChildEntry
import com.fendetor.appyx.core.node.Node

fun ChildEntry.getNodeOrNull(): Node? = node
