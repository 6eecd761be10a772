package io.element.android.features.invite.impl

import android.content.Context
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.call.impl.notifications.RingingCallNotificationCreator
import io.element.android.features.home.impl.roomlist.MarkRoomAsRead
import io.element.android.features.joinroom.impl.DefaultJoinRoom
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.analytics.DefaultGetDatabaseSizesUseCase
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore
import io.element.android.libraries.push.impl.notifications.DefaultActiveNotificationsProvider
import io.element.android.libraries.push.impl.notifications.DefaultNotificationBitmapLoader
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDisplayer
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.notifications.DefaultNotificationPoster
import io.element.android.libraries.push.impl.notifications.NotificationActionIds
import io.element.android.libraries.push.impl.notifications.factories.AcceptInvitationActionFactory
import io.element.android.libraries.push.impl.notifications.factories.MarkAsReadActionFactory
import io.element.android.libraries.push.impl.notifications.factories.PendingIntentFactory
import io.element.android.libraries.push.impl.notifications.factories.QuickReplyActionFactory
import io.element.android.libraries.push.impl.notifications.factories.RejectInvitationActionFactory
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.services.analytics.impl.providers.CrashAnalyticsProvider
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.intent.DefaultIntentProvider

/** Accepts an invite: joins the room and clears its notification. */
class DefaultAcceptInvite(
    private val client: RustMatrixClient,
    private val joinRoom: DefaultJoinRoom,
    private val notificationDrawerManager: DefaultNotificationDrawerManager,
    private val seenInvitesStore: DefaultSeenInvitesStore,
) {
    typealias MetroFactory = `DefaultAcceptInvite$MetroFactory`
}

/** Shared factory for several four-dependency bindings; [classId] selects which object is built. */
class `DefaultAcceptInvite$MetroFactory`(
    val client: Provider<*>,
    val joinRoom: Provider<*>,
    val notificationDrawerManager: Provider<*>,
    val seenInvitesStore: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /** The form without a class id, for the binding the graph builds from these four providers alone. */
    constructor(client: Provider<*>, joinRoom: Provider<*>, notificationDrawerManager: Provider<*>, seenInvitesStore: Provider<*>) : this(client, joinRoom, notificationDrawerManager, seenInvitesStore, -1)

    /** The invite friends use case, told apart by its first provider's type. */
    constructor(stringProvider: DefaultTestPush.MetroFactory, client: Provider<*>, buildMeta: Provider<*>, permalinkBuilder: Provider<*>) :
        this(stringProvider, client, buildMeta, permalinkBuilder, -2)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (classId) {
        3 -> RootPresenter(client(), joinRoom(), notificationDrawerManager(), seenInvitesStore())
        4 -> MarkRoomAsRead(client() as RustMatrixClient, joinRoom() as DefaultNotificationDrawerManager, notificationDrawerManager() as DefaultSessionPreferencesStore, seenInvitesStore() as CoroutineDispatchers)
        6 -> LogoutPresenter(client(), joinRoom(), notificationDrawerManager(), seenInvitesStore())
        15 -> CrashAnalyticsProvider(client() as Context, joinRoom() as BuildMeta, notificationDrawerManager as Provider<DefaultGetDatabaseSizesUseCase>, seenInvitesStore() as DefaultAppNavigationStateService)
        1 -> RingingCallNotificationCreator(client() as Context, joinRoom() as MatrixSessionCache, notificationDrawerManager() as DefaultImageLoaderHolder, seenInvitesStore() as DefaultNotificationBitmapLoader)
        9 -> PendingIntentFactory(client() as Context, joinRoom() as DefaultIntentProvider, notificationDrawerManager() as DefaultSystemClock, seenInvitesStore() as NotificationActionIds)
        10 -> AcceptInvitationActionFactory(client() as Context, joinRoom() as NotificationActionIds, notificationDrawerManager() as AndroidStringProvider, seenInvitesStore() as DefaultSystemClock)
        11 -> MarkAsReadActionFactory(client() as Context, joinRoom() as NotificationActionIds, notificationDrawerManager() as AndroidStringProvider, seenInvitesStore() as DefaultSystemClock)
        12 -> QuickReplyActionFactory(client() as Context, joinRoom() as NotificationActionIds, notificationDrawerManager() as AndroidStringProvider, seenInvitesStore() as DefaultSystemClock)
        13 -> RejectInvitationActionFactory(client() as Context, joinRoom() as NotificationActionIds, notificationDrawerManager() as AndroidStringProvider, seenInvitesStore() as DefaultSystemClock)
        -2 -> DefaultInviteFriendsUseCase(client() as AndroidStringProvider, joinRoom() as RustMatrixClient, notificationDrawerManager() as BuildMeta, seenInvitesStore() as DefaultPermalinkBuilder)
        0 -> DefaultAcceptInvite(client() as RustMatrixClient, joinRoom() as DefaultJoinRoom, notificationDrawerManager() as DefaultNotificationDrawerManager, seenInvitesStore() as DefaultSeenInvitesStore)
        -1 -> DefaultNotificationPoster(client() as DefaultActiveNotificationsProvider, joinRoom() as DefaultNotificationDisplayer, notificationDrawerManager() as Context, seenInvitesStore() as AndroidStringProvider)
        else -> error("No binding for class id $classId")
    }
}
