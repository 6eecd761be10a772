package io.element.android.libraries.push.impl.notifications

import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.libraries.push.impl.history.DefaultPushHistoryService
import io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels
import io.element.android.libraries.push.impl.push.DefaultOnNotifiableEventReceived
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory
import kotlinx.coroutines.CoroutineScope

/** Turns the result of resolving a push into notifications, ringing calls or fallbacks. */
class DefaultNotificationResultProcessor(
    private val pushHistoryService: DefaultPushHistoryService,
    private val batteryOptimizationStore: Any?,
    private val fallbackNotificationFactory: FallbackNotificationFactory,
    private val userPushStoreFactory: DefaultUserPushStoreFactory,
    private val notificationDataFactory: Any?,
    private val onNotifiableEventReceived: DefaultOnNotifiableEventReceived,
    private val elementCallEntryPoint: DefaultElementCallEntryPoint,
    private val notificationChannels: DefaultNotificationChannels,
    private val appCoroutineScope: CoroutineScope,
)
