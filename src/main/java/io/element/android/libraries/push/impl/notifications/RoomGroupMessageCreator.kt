package io.element.android.libraries.push.impl.notifications

import io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

/** Builds the notification of a room's unread messages. */
class RoomGroupMessageCreator(
    private val bitmapLoader: DefaultNotificationBitmapLoader,
    private val stringProvider: AndroidStringProvider,
    private val notificationCreator: DefaultNotificationCreator,
)
