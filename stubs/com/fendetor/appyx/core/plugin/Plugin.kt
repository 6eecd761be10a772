// Replacement for Appyx's node plugins.
package com.fendetor.appyx.core.plugin

import com.fendetor.appyx.core.node.Node

interface Plugin

interface NodeReadyObserver<N : Node> : Plugin {
    fun init(node: N)
}
