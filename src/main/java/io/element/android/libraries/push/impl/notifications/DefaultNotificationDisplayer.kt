package io.element.android.libraries.push.impl.notifications

import android.content.Context
import androidx.core.app.NotificationManagerCompat

/** Shows and cancels notifications. */
class DefaultNotificationDisplayer(
    private val context: Context,
    private val notificationManager: NotificationManagerCompat,
)
