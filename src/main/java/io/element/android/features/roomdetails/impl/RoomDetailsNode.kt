/*
 * The room details screen node keeps a presenter factory, the room, analytics and a leave-room
 * renderer. RoomDetailsNode$MetroFactory stores one provider for each of these four dependencies.
 */
package io.element.android.features.roomdetails.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.Provider
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer
import io.element.android.libraries.matrix.api.room.BaseRoom
import io.element.android.services.analytics.api.AnalyticsService

class RoomDetailsNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenterFactory: `RoomDetailsPresenter$Factory$Impl`,
    val baseRoom: BaseRoom,
    val analyticsService: AnalyticsService,
    val internalLeaveRoomRenderer: InternalLeaveRoomRenderer,
) : Node(buildContext, plugins) {
    /**
     * Lets the factory be named as RoomDetailsNode.MetroFactory.
     */
    typealias MetroFactory = `RoomDetailsNode$MetroFactory`
}

/**
 * Exposes the four providers as JVM fields, in the same order as the node's dependencies. It
 * declares no invoke, so it builds nothing itself.
 */
class `RoomDetailsNode$MetroFactory`(
    @JvmField val presenterFactory: Provider<*>,
    @JvmField val room: Provider<*>,
    @JvmField val analyticsService: Provider<*>,
    @JvmField val leaveRoomRenderer: Provider<*>,
)
