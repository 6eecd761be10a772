package io.element.android.libraries.push.impl.notifications

import io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator

/** Turns the events to notify into the notifications to show. */
class DefaultNotificationDataFactory(
    private val notificationCreator: DefaultNotificationCreator,
    private val roomGroupMessageCreator: RoomGroupMessageCreator,
    private val summaryGroupMessageCreator: SummaryGroupMessageCreator,
    private val activeNotificationsProvider: DefaultActiveNotificationsProvider,
)
