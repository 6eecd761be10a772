package io.element.android.libraries.push.impl.push

import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import kotlinx.coroutines.CoroutineScope

/** Hands the resolved notifiable events to the notification drawer. */
class DefaultOnNotifiableEventReceived(
    private val notificationDrawerManager: DefaultNotificationDrawerManager,
    private val appCoroutineScope: CoroutineScope,
)
