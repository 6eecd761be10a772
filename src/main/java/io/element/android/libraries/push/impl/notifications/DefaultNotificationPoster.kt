package io.element.android.libraries.push.impl.notifications

import android.content.Context
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

/** Posts the notifications the result processor makes, next to the ones already shown. */
class DefaultNotificationPoster(
    private val activeNotificationsProvider: DefaultActiveNotificationsProvider,
    private val notificationDisplayer: DefaultNotificationDisplayer,
    private val context: Context,
    private val stringProvider: AndroidStringProvider,
)
