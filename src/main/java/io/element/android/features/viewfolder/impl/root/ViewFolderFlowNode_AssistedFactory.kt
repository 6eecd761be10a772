/*
 * Gives the node graph a factory whose create builds a ViewFolderFlowNode from the build context
 * and plugin list it is handed.
 */
package io.element.android.features.viewfolder.impl.root

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.libraries.architecture.AssistedNodeFactory

/** The assisted node factory; its [Impl] builds a [ViewFolderFlowNode]. */
class ViewFolderFlowNode_AssistedFactory {
    /**
     * The no-argument constructor sets classId to 0.
     */
    class Impl(val classId: Int) : AssistedNodeFactory {
        constructor() : this(0)

        override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node = ViewFolderFlowNode(buildContext, plugins)
    }
}
