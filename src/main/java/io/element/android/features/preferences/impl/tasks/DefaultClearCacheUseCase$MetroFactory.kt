package io.element.android.features.preferences.impl.tasks

import android.content.Context
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.invite.impl.DefaultSeenInvitesStore
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.libraries.cachestore.impl.DatabaseCacheStore
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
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
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = DefaultClearCacheUseCase(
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
