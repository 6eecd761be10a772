/*
 * Builds one of many objects from two providers, with classId picking which. Each invoke calls
 * first, then second, once. It passes their results, cast where a cast is written, to the chosen
 * constructor, or for id 4 to a factory method. Handled ids are 0 to 9, 15, 16, 21, 23, 24, 25, 26
 * and 29; any other id throws IllegalStateException naming it.
 */
package io.element.android.appnav.loggedin

import android.content.Context
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.home.impl.datasource.PollContentFormatter
import io.element.android.features.home.impl.datasource.RoomMembershipContentFormatter
import io.element.android.features.home.impl.spaces.HomeSpacesPresenter
import io.element.android.features.invite.impl.DefaultSeenInvitesStore
import io.element.android.features.invite.impl.DefaultSeenInvitesStoreFactory
import io.element.android.features.licenses.impl.list.LicensesProvider
import io.element.android.features.preferences.impl.root.EmojiPreferencePresenter
import io.element.android.features.joinroom.impl.DefaultJoinRoom
import io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.logout.impl.direct.DirectLogoutPresenter
import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor
import io.element.android.libraries.androidutils.filesize.AndroidFileSizeFormatter
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.emoji.impl.picker.DefaultEmojiPickerPresenter
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService
import io.element.android.libraries.matrix.impl.sync.RustSyncService
import io.element.android.libraries.matrix.ui.media.ImageLoaderFactory
import io.element.android.libraries.permissions.impl.DefaultPermissionStateProvider
import io.element.android.libraries.permissions.impl.DefaultPermissionsStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/** Shared factory for several two-dependency bindings; [classId] selects which object is built. */
class `SendQueues$MetroFactory`(
    val first: Provider<*>,
    val second: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Ids 6 and 8 both build LogoutPresenter from the two providers without casts. Which values it
     * gets depends on the providers each factory instance was created with.
     */
    override fun invoke(): Any = when (classId) {
        1 -> DefaultElementCallEntryPoint(first(), second())
        2 -> HomeSpacesPresenter(first() as RustMatrixClient, second() as DefaultSeenInvitesStore)
        3 -> DefaultSeenInvitesStoreFactory(first() as Context, second() as DefaultSessionObserver)
        5 -> LicensesProvider(first() as Context, second() as CoroutineDispatchers)
        6 -> LogoutPresenter(first(), second())
        7 -> LiveLocationSharingCoordinator(first() as Context, second() as DefaultSystemClock)
        8 -> LogoutPresenter(first(), second())
        15 -> DefaultNetworkMonitor(first() as Context, second() as CoroutineScope)
        29 -> DefaultPermissionStateProvider(first() as Context, second() as DefaultPermissionsStore)
        26 -> ImageLoaderFactory(first() as Context, second() as OkHttpClient)
        // Id 0 builds the send queues from the session's Matrix client and its sync service.
        0 -> SendQueues(first() as RustMatrixClient, second() as RustSyncService)
        // Id 4 is not a constructor. It takes a seen-invites store factory, which id 3 builds, and
        // makes a store for the session id of the second provider's Matrix client. The receiver is
        // evaluated first, so the factory is fetched before the client. A wrong type in either
        // slot throws ClassCastException before create runs.
        4 -> (first() as DefaultSeenInvitesStoreFactory).create((second() as RustMatrixClient).sessionId)
        9 -> DirectLogoutPresenter(first() as RustMatrixClient, second() as RustEncryptionService)
        // Id 16's second slot must yield the emoji picker presenter's Factory.Impl, not the
        // presenter itself.
        16 -> EmojiPreferencePresenter(first() as RustMatrixClient, second() as DefaultEmojiPickerPresenter.Factory.Impl)
        21 -> AndroidFileSizeFormatter(first() as Context, second() as DefaultBuildVersionSdkIntProvider)
        23 -> RoomMembershipContentFormatter(first() as RustMatrixClient, second() as AndroidStringProvider)
        24 -> PollContentFormatter(first() as RustMatrixClient, second() as AndroidStringProvider)
        // Id 25 takes the Matrix client and the analytics service, in that order.
        25 -> DefaultJoinRoom(first() as RustMatrixClient, second() as DefaultAnalyticsService)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
