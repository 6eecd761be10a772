/*
 * Builds a LockScreenFlowNode from the build context and plugins it is given.
 */
package io.element.android.features.lockscreen.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.libraries.architecture.AssistedNodeFactory

/** The assisted node factory; its [Impl] builds a [LockScreenFlowNode]. */
class LockScreenFlowNode_AssistedFactory {
    class Impl() : AssistedNodeFactory {
        /**
         * Passes no further dependencies, so the node's dependencies array is empty.
         */
        override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node = LockScreenFlowNode(buildContext, plugins)
    }
}
