/*
 * Clears cached app data on the IO dispatcher by calling, in a fixed order, the reset methods of
 * the injected components: the media loader, the push service, the cache service, the seen invites
 * store, the active rooms holder, the shared HTTP client's cache and the database cache store. The
 * use case keeps no state of its own.
 */
package io.element.android.features.preferences.impl.tasks

import android.content.Context
import dev.zacsweers.metro.AppScope
import dev.zacsweers.metro.ContributesBinding
import dev.zacsweers.metro.Inject
import dev.zacsweers.metro.Provider
import io.element.android.features.invite.impl.DefaultSeenInvitesStore
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.libraries.cachestore.impl.DatabaseCacheStore
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import timber.log.Timber

@Inject
@ContributesBinding(AppScope::class)
class DefaultClearCacheUseCase(
    private val context: Context,
    private val matrixClient: RustMatrixClient,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val defaultCacheService: DefaultCacheService,
    private val okHttpClient: Provider<OkHttpClient>,
    private val pushService: DefaultPushService,
    private val seenInvitesStore: DefaultSeenInvitesStore,
    private val activeRoomsHolder: DefaultActiveRoomsHolder,
    private val cacheStore: DatabaseCacheStore,
) : ClearCacheUseCase {
    typealias MetroFactory = `DefaultClearCacheUseCase$MetroFactory`

    /**
     * The steps run one after another, so an exception thrown by any step skips every later step.
     */
    override suspend operator fun invoke() = withContext(coroutineDispatchers.io) {
        // Close Media Cache
        matrixClient.mediaLoader.clearCache()
        // Close pending VoIP pushes
        pushService.close()
        // Close notifications and emptying the cache
        defaultCacheService.onClearCacheClick()
        // Close invites tracked
        seenInvitesStore.reset()

        // Reset Active Rooms Holder
        activeRoomsHolder.clear()

        // Clear OAuth and other HTTP cache
        okHttpClient().cache?.let { cache ->
            cache.evictAll()
            // The client is obtained from the Provider at this point. If it has no cache
            // configured, this block is skipped. Evicting first removes the stored entries, and
            // closing then releases the cache.
            cache.close()
        }

        // The database cache is cleared last, after the HTTP cache has been closed.
        cacheStore.clearCache()
        Timber.w("Cleaning cache. If the app crash or is killed, the cache will be cleaned at next startup.")
    }
}
