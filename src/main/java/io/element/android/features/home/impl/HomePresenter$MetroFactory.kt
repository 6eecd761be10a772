/*
 * One factory builds any of four objects from an ordered list of providers and a classId. The
 * public constructors differ in the type of their first parameter, so the overload a call resolves
 * to fixes the id. Those ids are 0 for the drawer manager, 1 for the result processor, 2 for the
 * push service and 3 for the home presenter. The first three constructors take exactly nine
 * providers. The fourth constructor puts the client's InstanceFactory first in the list and
 * follows it with any number of further providers. invoke reads the providers by index and
 * resolves them each time it runs.
 */
package io.element.android.features.home.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import dev.zacsweers.metro.internal.InstanceFactory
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
    val providers: List<Provider<*>>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Wraps the vararg array as a list so that the nine-provider constructors can forward their
     * arguments in order. Because classId comes after a vararg, callers have to pass it by name.
     */
    private constructor(vararg providers: Provider<*>, classId: Int) : this(providers.asList(), classId)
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
        imageLoaderHolder, activeNotificationsProvider, lockScreenService, sessionObserver, classId = 0,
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
        onNotifiableEventReceived, elementCallEntryPoint, notificationChannels, appCoroutineScope, classId = 1,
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
        pushClientSecretStore, pushDataStore, mutableBatteryOptimizationStore, serviceUnregisteredHandler, classId = 2,
    )

    /** Builds the session's home presenter from the client and its other providers. */
    constructor(matrixClient: InstanceFactory<*>, vararg dependencies: Provider<*>) : this(listOf(matrixClient) + dependencies, 3)

    /**
     * Each call resolves the providers again and returns a new object. Ids 0 to 2 read indices 0
     * to 8, so those lists need at least nine entries. An unknown id throws IllegalStateException,
     * and a provider that yields the wrong type fails its cast with ClassCastException.
     */
    override fun invoke(): Any = when (classId) {
        // Indices follow the drawer manager's parameters, from the displayer at 0 to the session
        // observer at 8. Entries 1 and 5 go in uncast.
        0 -> DefaultNotificationDrawerManager(
            providers[0]() as DefaultNotificationDisplayer,
            providers[1](),
            providers[2]() as DefaultAppNavigationStateService,
            providers[3]() as CoroutineScope,
            providers[4]() as MatrixSessionCache,
            providers[5](),
            providers[6]() as DefaultActiveNotificationsProvider,
            providers[7]() as DefaultLockScreenService,
            providers[8]() as DefaultSessionObserver,
        )
        // Indices follow the result processor's parameters, from the push history service at 0 to
        // the app coroutine scope at 8. Entries 1 and 4 go in uncast.
        1 -> DefaultNotificationResultProcessor(
            providers[0]() as DefaultPushHistoryService,
            providers[1](),
            providers[2]() as FallbackNotificationFactory,
            providers[3]() as DefaultUserPushStoreFactory,
            providers[4](),
            providers[5]() as DefaultOnNotifiableEventReceived,
            providers[6]() as DefaultElementCallEntryPoint,
            providers[7]() as DefaultNotificationChannels,
            providers[8]() as CoroutineScope,
        )
        // Only entries 1, the user push store factory, and 4, the session observer, are cast. The
        // other seven go in as plain values.
        2 -> DefaultPushService(
            providers[0](),
            providers[1]() as DefaultUserPushStoreFactory,
            providers[2](),
            providers[3](),
            providers[4]() as DefaultSessionObserver,
            providers[5](),
            providers[6](),
            providers[7](),
            providers[8](),
        )
        // Resolves every provider in list order, starting with the client, and spreads the results
        // into the presenter's vararg. For example, the client plus three providers gives the
        // presenter four values. This branch does not check the count.
        3 -> HomePresenter(*providers.map { it() }.toTypedArray())
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
