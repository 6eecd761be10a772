/*
 * Builds one of two objects from nine stored providers, and classId chooses which. The primary
 * constructor leaves classId at 0, so invoke builds a DefaultClearCacheUseCase from the providers
 * in their declared order. The secondary constructor takes a DefaultTestPush.MetroFactory first
 * and stores its nine arguments in the same nine slots. It then sets classId to 1, so invoke
 * builds a DefaultNotifiableEventResolver instead. The property names follow the clear-cache
 * parameters even when the slots hold the resolver's providers.
 */
package io.element.android.features.preferences.impl.tasks

import android.content.Context
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.features.invite.impl.DefaultSeenInvitesStore
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.libraries.cachestore.impl.DatabaseCacheStore
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.libraries.push.impl.notifications.DefaultCallNotificationEventResolver
import io.element.android.libraries.push.impl.notifications.DefaultNotifiableEventResolver
import io.element.android.libraries.push.impl.notifications.DefaultNotificationMediaRepo
import io.element.android.libraries.push.impl.notifications.FallbackNotificationFactory
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import okhttp3.OkHttpClient

/** Builds a [DefaultClearCacheUseCase] from its providers. */
class `DefaultClearCacheUseCase$MetroFactory`(
    val context: Provider<*>,
    val matrixClient: Provider<*>,
    val coroutineDispatchers: Provider<*>,
    val defaultCacheService: Provider<*>,
    val okHttpClient: Provider<*>,
    val pushService: Provider<*>,
    val seenInvitesStore: Provider<*>,
    val activeRoomsHolder: Provider<*>,
    val cacheStore: Provider<*>,
) : Factory<Any> {
    /**
     * Selects what invoke builds: 0 after the primary constructor, 1 once the secondary
     * constructor body runs. It is a var because the primary constructor runs first and the
     * secondary body changes it afterwards.
     */
    private var classId = 0

    /** Builds the notifiable event resolver from these nine providers. */
    constructor(
        stringProvider: DefaultTestPush.MetroFactory,
        matrixClientProvider: Provider<*>,
        notificationMediaRepoFactory: Provider<*>,
        context: Provider<*>,
        permalinkParser: Provider<*>,
        callNotificationEventResolver: Provider<*>,
        fallbackNotificationFactory: Provider<*>,
        featureFlagService: Provider<*>,
        sessionStore: Provider<*>,
    ) : this(
        stringProvider as Provider<*>, matrixClientProvider, notificationMediaRepoFactory, context, permalinkParser,
        callNotificationEventResolver, fallbackNotificationFactory, featureFlagService, sessionStore,
    ) {
        // Runs after the primary constructor has stored the providers and switches invoke to the
        // resolver branch. For example, the stringProvider argument ends up in context and is read
        // back through context().
        classId = 1
    }

    /**
     * Each branch reads the provider slots in order and casts each value to the type that the
     * built constructor takes at that position. A value of another type fails with
     * ClassCastException when invoke runs. The clear-cache branch passes okHttpClient as the
     * provider itself, not its value, so this call does not obtain the client. That unchecked
     * provider cast is why UNCHECKED_CAST is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = if (classId == 1) {
        DefaultNotifiableEventResolver(
            context() as AndroidStringProvider,
            matrixClient() as MatrixSessionCache,
            coroutineDispatchers() as DefaultNotificationMediaRepo.Factory,
            defaultCacheService() as Context,
            okHttpClient() as DefaultPermalinkParser,
            pushService() as DefaultCallNotificationEventResolver,
            seenInvitesStore() as FallbackNotificationFactory,
            activeRoomsHolder() as DefaultFeatureFlagService,
            cacheStore() as DatabaseSessionStore,
        )
    } else DefaultClearCacheUseCase(
        context() as Context,
        matrixClient() as RustMatrixClient,
        coroutineDispatchers() as CoroutineDispatchers,
        defaultCacheService() as DefaultCacheService,
        okHttpClient as Provider<OkHttpClient>,
        pushService() as DefaultPushService,
        seenInvitesStore() as DefaultSeenInvitesStore,
        activeRoomsHolder() as DefaultActiveRoomsHolder,
        cacheStore() as DatabaseCacheStore,
    )
}
