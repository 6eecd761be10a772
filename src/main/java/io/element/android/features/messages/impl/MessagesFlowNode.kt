/*
 * A room-level navigation node that is handed everything its child screens use: entry points for
 * poll creation, calls, the media viewer, forwarding and knock requests, plus room caches, mention
 * styling, the pinned-events timeline provider, the timeline controller, a date formatter and
 * coroutine dispatchers. The node builds none of these itself; each arrives ready-made and stays
 * readable as a public val. The nested MetroFactory alias points at a top-level class that holds
 * the graph's inputs for this node as untyped fields.
 */
package io.element.android.features.messages.impl

import androidx.webkit.internal.AssetHelper
import com.posthog.`PostHog$Companion`
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.forward.impl.DefaultForwardEntryPoint
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint
import io.element.android.features.location.impl.DefaultLocationService
import io.element.android.features.messages.impl.pinned.DefaultPinnedEventsTimelineProvider
import io.element.android.features.messages.impl.timeline.TimelineController
import io.element.android.features.poll.impl.create.DefaultCreatePollEntryPoint
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import io.element.android.libraries.matrix.api.room.BaseRoom
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService
import io.element.android.libraries.matrix.ui.messages.RoomMemberProfilesCache
import io.element.android.libraries.matrix.ui.messages.RoomNamesCache
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint
import io.element.android.libraries.textcomposer.mentions.MentionSpanTheme
import io.element.android.libraries.textcomposer.mentions.MentionSpanUpdater
import io.element.android.services.analytics.api.AnalyticsService
import io.sentry.hints.SessionStartHint

/**
 * buildContext and plugins go straight to the appyx Node base and are not kept here; every other
 * parameter is a val, so any holder of the node can reach these services.
 */
class MessagesFlowNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val rustRoomListService: RustRoomListService,
    val sessionId: String,
    val postHog: `PostHog$Companion`,
    val sessionStartHint: SessionStartHint,
    val createPollEntryPoint: DefaultCreatePollEntryPoint,
    val elementCallEntryPoint: DefaultElementCallEntryPoint,
    val mediaViewerEntryPoint: DefaultMediaViewerEntryPoint,
    val forwardEntryPoint: DefaultForwardEntryPoint,
    val analyticsService: AnalyticsService,
    val locationService: DefaultLocationService,
    val baseRoom: BaseRoom,
    val roomMemberProfilesCache: RoomMemberProfilesCache,
    val roomNamesCache: RoomNamesCache,
    val mentionSpanUpdater: MentionSpanUpdater,
    val mentionSpanTheme: MentionSpanTheme,
    val pinnedEventsTimelineProvider: DefaultPinnedEventsTimelineProvider,
    val timelineController: TimelineController,
    val knockRequestsListEntryPoint: DefaultKnockRequestsListEntryPoint,
    val dateFormatter: DefaultDateFormatter,
    val coroutineDispatchers: CoroutineDispatchers,
    val assetHelper: AssetHelper,
) : Node(buildContext, plugins) {
    /**
     * The alias lets callers write MessagesFlowNode.MetroFactory while the class itself lives at
     * top level under a backticked dollar name.
     */
    typealias MetroFactory = `MessagesFlowNode$MetroFactory`
}

class `MessagesFlowNode$MetroFactory`(
    @JvmField val roomListService: Any,
    @JvmField val sessionId: Any,
    @JvmField val createPollEntryPoint: Any,
    @JvmField val elementCallEntryPoint: Any,
    @JvmField val mediaViewerEntryPoint: Any,
    @JvmField val forwardEntryPoint: Any,
    @JvmField val analyticsService: Any,
    @JvmField val locationService: Any,
    @JvmField val room: Any,
    @JvmField val roomMemberProfilesCache: Any,
    @JvmField val roomNamesCache: Any,
    @JvmField val mentionSpanUpdater: Any,
    @JvmField val mentionSpanTheme: Any,
    @JvmField val pinnedEventsTimelineProvider: Any,
    @JvmField val timelineController: Any,
    @JvmField val knockRequestsListEntryPoint: Any,
    @JvmField val dateFormatter: Any,
    @JvmField val coroutineDispatchers: Any,
    @JvmField val hasVulkanSupport: Any,
)
