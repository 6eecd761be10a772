package io.element.android.features.home.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.libraries.push.impl.history.DefaultPushHistoryService
import io.element.android.libraries.push.impl.notifications.DefaultActiveNotificationsProvider
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDisplayer
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.notifications.DefaultNotificationResultProcessor
import io.element.android.libraries.push.impl.notifications.FallbackNotificationFactory
import io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels
import io.element.android.libraries.push.impl.push.DefaultOnNotifiableEventReceived
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.IgnoredUsersTest
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import kotlinx.coroutines.CoroutineScope

/** Shared factory for several nine-dependency bindings; the first parameter's type selects which. */
class `HomePresenter$MetroFactory` private constructor(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val fourth: Provider<*>,
    val fifth: Provider<*>,
    val sixth: Provider<*>,
    val seventh: Provider<*>,
    val eighth: Provider<*>,
    val ninth: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /** Builds the notification drawer manager. */
    constructor(
        notificationDisplayer: IgnoredUsersTest.MetroFactory,
        notificationRenderer: Provider<*>,
        appNavigationStateService: Provider<*>,
        coroutineScope: Provider<*>,
        matrixClientProvider: Provider<*>,
        imageLoaderHolder: Provider<*>,
        activeNotificationsProvider: Provider<*>,
        lockScreenService: Provider<*>,
        sessionObserver: Provider<*>,
    ) : this(
        notificationDisplayer, notificationRenderer, appNavigationStateService, coroutineScope, matrixClientProvider,
        imageLoaderHolder, activeNotificationsProvider, lockScreenService, sessionObserver, 0,
    )

    /** Builds the notification result processor. */
    constructor(
        pushHistoryService: MatrixSessionCache.MetroFactory,
        batteryOptimizationStore: Provider<*>,
        fallbackNotificationFactory: Provider<*>,
        userPushStoreFactory: Provider<*>,
        notificationDataFactory: Provider<*>,
        onNotifiableEventReceived: Provider<*>,
        elementCallEntryPoint: Provider<*>,
        notificationChannels: Provider<*>,
        appCoroutineScope: Provider<*>,
    ) : this(
        pushHistoryService, batteryOptimizationStore, fallbackNotificationFactory, userPushStoreFactory, notificationDataFactory,
        onNotifiableEventReceived, elementCallEntryPoint, notificationChannels, appCoroutineScope, 1,
    )

    /** Builds the push service. */
    constructor(
        testPush: DefaultTestPush.MetroFactory,
        userPushStoreFactory: Provider<*>,
        pushProviders: Provider<*>,
        getCurrentPushProvider: Provider<*>,
        sessionObserver: Provider<*>,
        pushClientSecretStore: Provider<*>,
        pushDataStore: Provider<*>,
        mutableBatteryOptimizationStore: Provider<*>,
        serviceUnregisteredHandler: Provider<*>,
    ) : this(
        testPush, userPushStoreFactory, pushProviders, getCurrentPushProvider, sessionObserver,
        pushClientSecretStore, pushDataStore, mutableBatteryOptimizationStore, serviceUnregisteredHandler, 2,
    )

    override fun invoke(): Any = when (classId) {
        0 -> DefaultNotificationDrawerManager(
            first() as DefaultNotificationDisplayer,
            second(),
            third() as DefaultAppNavigationStateService,
            fourth() as CoroutineScope,
            fifth() as MatrixSessionCache,
            sixth(),
            seventh() as DefaultActiveNotificationsProvider,
            eighth() as DefaultLockScreenService,
            ninth() as DefaultSessionObserver,
        )
        1 -> DefaultNotificationResultProcessor(
            first() as DefaultPushHistoryService,
            second(),
            third() as FallbackNotificationFactory,
            fourth() as DefaultUserPushStoreFactory,
            fifth(),
            sixth() as DefaultOnNotifiableEventReceived,
            seventh() as DefaultElementCallEntryPoint,
            eighth() as DefaultNotificationChannels,
            ninth() as CoroutineScope,
        )
        2 -> DefaultPushService(
            first(),
            second() as DefaultUserPushStoreFactory,
            third(),
            fourth(),
            fifth() as DefaultSessionObserver,
            sixth(),
            seventh(),
            eighth(),
            ninth(),
        )
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
