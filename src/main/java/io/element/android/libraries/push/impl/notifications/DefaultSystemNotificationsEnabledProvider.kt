package io.element.android.libraries.push.impl.notifications

import androidx.core.app.NotificationManagerCompat

/** Tells whether the system lets the app notify. */
class DefaultSystemNotificationsEnabledProvider(
    private val notificationManager: NotificationManagerCompat,
)
