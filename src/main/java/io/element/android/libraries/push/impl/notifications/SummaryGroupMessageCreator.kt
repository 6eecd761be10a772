package io.element.android.libraries.push.impl.notifications

import io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

/** Builds the summary notification that groups a session's notifications. */
class SummaryGroupMessageCreator(
    private val stringProvider: AndroidStringProvider,
    private val notificationCreator: DefaultNotificationCreator,
)
