/*
 * Turns a class id and an untyped delegate into a node: the id picks the node type and how the
 * delegate is read.
 */
package io.element.android.features.lockscreen.impl.device

import androidx.room.concurrent.FileLock
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.Provider
import io.element.android.features.share.impl.ShareNode
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryNode

/** The assisted node factory; its [Impl] builds the node its class id names from the providers of its delegate. */
class DeviceUnlockNode_AssistedFactory {
    class Impl(val classId: Int, val delegateFactory: Any) : AssistedNodeFactory {
        /**
         * Id 0 yields a DeviceUnlockNode from two provider values, and id 1 yields a
         * PushHistoryNode from the delegate's two factory calls; any other id throws
         * IllegalStateException, and a delegate not of the type its id expects throws
         * ClassCastException.
         */
        override fun create(buildContext: BuildContext, plugins: List<Plugin>): Node = when (classId) {
            0 -> (delegateFactory as FileLock).let { d -> DeviceUnlockNode(buildContext, plugins, (d.lockFilename as Provider<*>)(), (d.lockChannel as Provider<*>)()) }
            1 -> (delegateFactory as ShareNode.MetroFactory).let { d -> PushHistoryNode(buildContext, plugins, d.presenterFactory(), d.roomSelectEntryPoint()) }
            else -> throw IllegalStateException("No node for class id $classId")
        }
    }
}
