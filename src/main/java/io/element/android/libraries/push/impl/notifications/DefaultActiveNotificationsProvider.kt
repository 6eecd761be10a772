package io.element.android.libraries.push.impl.notifications

import androidx.core.app.NotificationManagerCompat

/** Lists the notifications the app shows. */
class DefaultActiveNotificationsProvider(
    private val notificationManager: NotificationManagerCompat,
)
