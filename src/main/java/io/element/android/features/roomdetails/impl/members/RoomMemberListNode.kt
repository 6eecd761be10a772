/*
 * An Appyx node for the room member list. It forwards context and plugins to Node and keeps a
 * CreatePollPresenter as its presenter, the analytics service and the renderer used for member
 * moderation.
 */
package io.element.android.features.roomdetails.impl.members

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer
import io.element.android.services.analytics.api.AnalyticsService

class RoomMemberListNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val presenter: CreatePollPresenter,
    val analyticsService: AnalyticsService,
    val roomMemberModerationRenderer: DefaultRoomMemberModerationRenderer,
) : Node(buildContext, plugins)
