/*
 * Builds a SecureBackupFlowNode from a build context and plugins for the node navigation
 * framework.
 */
package io.element.android.features.securebackup.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.libraries.architecture.AssistedNodeFactory

/** The assisted node factory; its [Impl] builds a [SecureBackupFlowNode]. */
class SecureBackupFlowNode_AssistedFactory {
    class Impl(val delegateFactory: SecureBackupFlowNode.MetroFactory) : AssistedNodeFactory {
        /**
         * The delegate factory itself becomes the node's only dependency, so the node's
         * dependencies array holds that one factory object and nothing built from it.
         */
        override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node = SecureBackupFlowNode(buildContext, plugins, delegateFactory)
    }
}
