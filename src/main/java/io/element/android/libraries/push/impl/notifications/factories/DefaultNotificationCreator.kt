package io.element.android.libraries.push.impl.notifications.factories

import android.content.Context
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.push.impl.notifications.DefaultNotificationBitmapLoader
import io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

/** Builds the app's notifications from the action and intent factories it is given. */
class DefaultNotificationCreator(
    private val context: Context,
    private val notificationChannels: DefaultNotificationChannels,
    private val stringProvider: AndroidStringProvider,
    private val buildMeta: BuildMeta,
    private val pendingIntentFactory: Any?,
    private val markAsReadActionFactory: Any?,
    private val quickReplyActionFactory: Any?,
    private val bitmapLoader: DefaultNotificationBitmapLoader,
    private val acceptInvitationActionFactory: Any?,
    private val rejectInvitationActionFactory: Any?,
)
