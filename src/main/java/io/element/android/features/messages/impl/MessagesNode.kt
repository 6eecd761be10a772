/*
 * A per-room messages node that is handed the context, a session coroutine scope, the joined room,
 * analytics, four presenter factories (composer, timeline, messages, action list), timeline item
 * presenter factories, a media player, a permalink parser, several renderers and an event content
 * validation cache. It keeps each of them as a public val and adds no logic of its own.
 * MetroFactory is the matching holder of untyped inputs.
 */
package io.element.android.features.messages.impl

import android.content.Context
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.plugin.Plugin
import dev.chrisbanes.haze.Pool
import io.element.android.features.messages.impl.actionlist.`DefaultActionListPresenter$Factory$Impl`
import io.element.android.features.messages.impl.messagecomposer.`MessageComposerPresenter$Factory$Impl`
import io.element.android.features.messages.impl.timeline.`TimelinePresenter$Factory$Impl`
import io.element.android.features.messages.impl.timeline.di.TimelineItemPresenterFactories
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer
import io.element.android.libraries.emoji.impl.picker.DefaultEmojiPickerRenderer
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.matrix.ui.media.contentvalidation.EventContentValidationCache
import io.element.android.libraries.mediaplayer.api.MediaPlayer
import io.element.android.services.analytics.api.AnalyticsService
import kotlinx.coroutines.CoroutineScope

/**
 * Apart from buildContext and plugins, which go to the Node base, every parameter stays readable
 * as a val.
 */
class MessagesNode(
    buildContext: BuildContext,
    plugins: List<Plugin>,
    val context: Context,
    val sessionCoroutineScope: CoroutineScope,
    val joinedRustRoom: JoinedRustRoom,
    val analyticsService: AnalyticsService,
    val messageComposerPresenterFactory: `MessageComposerPresenter$Factory$Impl`,
    val timelinePresenterFactory: `TimelinePresenter$Factory$Impl`,
    val presenterFactory: `MessagesPresenter$Factory$Impl`,
    val actionListPresenterFactory: `DefaultActionListPresenter$Factory$Impl`,
    val timelineItemPresenterFactories: TimelineItemPresenterFactories,
    val mediaPlayer: MediaPlayer,
    val permalinkParser: DefaultPermalinkParser,
    val knockRequestsBannerRenderer: Pool,
    val roomMemberModerationRenderer: DefaultRoomMemberModerationRenderer,
    val eventContentValidationCache: EventContentValidationCache,
    val emojiPickerRenderer: DefaultEmojiPickerRenderer,
) : Node(buildContext, plugins) {
    typealias MetroFactory = `MessagesNode$MetroFactory`
}

/**
 * The fields follow the node's fifteen dependencies one for one and in the same order, with room
 * standing for joinedRustRoom. Each is typed Any, so the reader must cast it.
 */
class `MessagesNode$MetroFactory`(
    @JvmField val context: Any,
    @JvmField val sessionCoroutineScope: Any,
    @JvmField val room: Any,
    @JvmField val analyticsService: Any,
    @JvmField val messageComposerPresenterFactory: Any,
    @JvmField val timelinePresenterFactory: Any,
    @JvmField val presenterFactory: Any,
    @JvmField val actionListPresenterFactory: Any,
    @JvmField val timelineItemPresenterFactories: Any,
    @JvmField val mediaPlayer: Any,
    @JvmField val permalinkParser: Any,
    @JvmField val knockRequestsBannerRenderer: Any,
    @JvmField val roomMemberModerationRenderer: Any,
    @JvmField val eventContentValidationCache: Any,
    @JvmField val emojiPickerRenderer: Any,
)
