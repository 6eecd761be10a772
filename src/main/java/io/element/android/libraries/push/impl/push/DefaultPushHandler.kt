/*
 * Builds either a DefaultPushHandler or a NotificationSettingsPresenter from the same twelve
 * providers. Which one depends on the public constructor the factory was created with. Each
 * constructor passes all twelve providers unchanged to the private one, along with a fixed class
 * id, and invoke reads that id to decide what to create. DefaultPushHandler itself only stores
 * what it receives in its vararg dependencies.
 */
package io.element.android.libraries.push.impl.push

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.preferences.impl.notifications.NotificationSettingsPresenter
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser

/** Handles the pushes that reach the app; it keeps what it is built with. */
class DefaultPushHandler(vararg val dependencies: Any?) {
    /**
     * Lets the factory be named as DefaultPushHandler.MetroFactory; the class behind the alias is
     * declared below.
     */
    typealias MetroFactory = `DefaultPushHandler$MetroFactory`
}

/** One factory for two twelve-dependency bindings; the first parameter's type selects which. */
class `DefaultPushHandler$MetroFactory` private constructor(
    val pushDataStore: Provider<*>,
    val pushClientSecret: Provider<*>,
    val buildMeta: Provider<*>,
    val diagnosticPushHandler: Provider<*>,
    val pushHistoryService: Provider<*>,
    val userPushStoreFactory: Provider<*>,
    val analyticsService: Provider<*>,
    val systemClock: Provider<*>,
    val pushStore: Provider<*>,
    val notificationDrawerManager: Provider<*>,
    val notificationResolverQueue: Provider<*>,
    val appCoroutineScope: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Overload resolution picks this constructor when the first argument's static type is
     * DefaultOAuthUrlParser.MetroFactory, because that is the more specific match. It fixes class
     * id 0, so invoke builds a DefaultPushHandler.
     */
    constructor(
        pushDataStore: DefaultOAuthUrlParser.MetroFactory,
        pushClientSecret: Provider<*>,
        buildMeta: Provider<*>,
        diagnosticPushHandler: Provider<*>,
        pushHistoryService: Provider<*>,
        userPushStoreFactory: Provider<*>,
        analyticsService: Provider<*>,
        systemClock: Provider<*>,
        pushStore: Provider<*>,
        notificationDrawerManager: Provider<*>,
        notificationResolverQueue: Provider<*>,
        appCoroutineScope: Provider<*>,
    ) : this(pushDataStore, pushClientSecret, buildMeta, diagnosticPushHandler, pushHistoryService, userPushStoreFactory, analyticsService, systemClock, pushStore, notificationDrawerManager, notificationResolverQueue, appCoroutineScope, 0)

    /**
     * A first argument of any other Provider type lands here and fixes class id 1, so invoke
     * builds a NotificationSettingsPresenter from the same twelve providers.
     */
    constructor(
        pushDataStore: Provider<*>,
        pushClientSecret: Provider<*>,
        buildMeta: Provider<*>,
        diagnosticPushHandler: Provider<*>,
        pushHistoryService: Provider<*>,
        userPushStoreFactory: Provider<*>,
        analyticsService: Provider<*>,
        systemClock: Provider<*>,
        pushStore: Provider<*>,
        notificationDrawerManager: Provider<*>,
        notificationResolverQueue: Provider<*>,
        appCoroutineScope: Provider<*>,
    ) : this(pushDataStore, pushClientSecret, buildMeta, diagnosticPushHandler, pushHistoryService, userPushStoreFactory, analyticsService, systemClock, pushStore, notificationDrawerManager, notificationResolverQueue, appCoroutineScope, 1)

    /**
     * Calls every provider once per invocation, left to right in parameter order, and passes the
     * results by position. The primary constructor is private and only the two constructors above
     * call it, so the class id is always 0 or 1 and the error branch is never taken.
     */
    override fun invoke(): Any = when (classId) {
        0 -> DefaultPushHandler(pushDataStore(), pushClientSecret(), buildMeta(), diagnosticPushHandler(), pushHistoryService(), userPushStoreFactory(), analyticsService(), systemClock(), pushStore(), notificationDrawerManager(), notificationResolverQueue(), appCoroutineScope())
        1 -> NotificationSettingsPresenter(pushDataStore(), pushClientSecret(), buildMeta(), diagnosticPushHandler(), pushHistoryService(), userPushStoreFactory(), analyticsService(), systemClock(), pushStore(), notificationDrawerManager(), notificationResolverQueue(), appCoroutineScope())
        else -> error("No binding for class id $classId")
    }
}
