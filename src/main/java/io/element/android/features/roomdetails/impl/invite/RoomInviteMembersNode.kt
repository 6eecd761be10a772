/*
 * The invite members node keeps analytics, the invite people renderer, the joined room and a
 * presenter factory. RoomInviteMembersNode$MetroFactory stores one provider for each of these
 * four.
 */
package io.element.android.features.roomdetails.impl.invite

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.Provider
import io.element.android.features.invitepeople.impl.`DefaultInvitePeoplePresenter$Factory$Impl`
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.services.analytics.api.AnalyticsService

class RoomInviteMembersNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val analyticsService: AnalyticsService,
    val invitePeopleRenderer: DefaultInvitePeopleRenderer,
    val joinedRustRoom: JoinedRustRoom,
    val presenterFactory: `DefaultInvitePeoplePresenter$Factory$Impl`,
) : Node(buildContext, plugins) {
    typealias MetroFactory = `RoomInviteMembersNode$MetroFactory`
}

/**
 * Lists room first, while the node takes the room third, after analytics and the renderer. Any
 * code that maps these fields onto the node's parameters must reorder them. It declares no invoke.
 */
class `RoomInviteMembersNode$MetroFactory`(
    @JvmField val room: Provider<*>,
    @JvmField val analyticsService: Provider<*>,
    @JvmField val invitePeopleRenderer: Provider<*>,
    @JvmField val invitePeoplePresenterFactory: Provider<*>,
)
