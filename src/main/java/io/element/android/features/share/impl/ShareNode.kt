/*
 * Defines the share node, which keeps its presenter factory holder and the room select entry
 * point, and a Metro factory that holds one untyped provider for each of those two as a public
 * Java field.
 */
package io.element.android.features.share.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.Provider
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint

class ShareNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenterFactory: `SharePresenter$Factory$Impl`,
    val roomSelectEntryPoint: DefaultRoomSelectEntryPoint,
) : Node(buildContext, plugins) {
    typealias MetroFactory = `ShareNode$MetroFactory`
}

class `ShareNode$MetroFactory`(
    @JvmField val presenterFactory: Provider<*>,
    @JvmField val roomSelectEntryPoint: Provider<*>,
)
