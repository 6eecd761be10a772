// Replacement for Appyx's node plugins.
package com.bumble.appyx.core.plugin

import com.bumble.appyx.core.node.Node

interface Plugin

interface NodeReadyObserver<N : Node> : Plugin {
    fun init(node: N)
}
