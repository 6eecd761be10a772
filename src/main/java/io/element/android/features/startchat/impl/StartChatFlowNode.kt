/*
 * Defines the start chat flow node, which keeps the create room entry point, and a Metro factory
 * holding that entry point's provider as a public Java field.
 */
package io.element.android.features.startchat.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.Provider
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint

class StartChatFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val createRoomEntryPoint: DefaultCreateRoomEntryPoint,
) : Node(buildContext, plugins) {
    typealias MetroFactory = `StartChatFlowNode$MetroFactory`
}

class `StartChatFlowNode$MetroFactory`(
    @JvmField val createRoomEntryPoint: Provider<*>,
)
