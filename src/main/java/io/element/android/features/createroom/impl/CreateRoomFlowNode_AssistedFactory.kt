/*
 * Makes create-room flow nodes from only a build context and plugins.
 */
package io.element.android.features.createroom.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.libraries.architecture.AssistedNodeFactory

/** The assisted node factory; its [Impl] builds a [CreateRoomFlowNode]. */
class CreateRoomFlowNode_AssistedFactory {
    class Impl() : AssistedNodeFactory {
        /**
         * Each call returns a new node whose vararg dependencies array is empty.
         */
        override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node = CreateRoomFlowNode(buildContext, plugins)
    }
}
