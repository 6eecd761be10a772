/*
 * Holds the four collaborators of invite acceptance and the shared four-provider factory that
 * builds it and ten other types. The factory keeps four providers plus a class id. On each invoke
 * it picks the branch for that id, calls the providers left to right, casts the results to that
 * constructor's parameter types and returns a new object. The two secondary constructors fix the
 * id: -1 for the notification poster and -2 for the invite friends use case. Kotlin picks the -2
 * constructor when the first argument's static type is DefaultTestPush.MetroFactory. An id with no
 * branch is accepted when the factory is built and throws IllegalStateException only when invoke
 * runs.
 */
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
    /**
     * Makes DefaultAcceptInvite.MetroFactory name the shared factory; built with class id 0, that
     * factory returns a DefaultAcceptInvite.
     */
    typealias MetroFactory = `DefaultAcceptInvite$MetroFactory`
}

/** Shared factory for several four-dependency bindings; [classId] selects which object is built. */
class `DefaultAcceptInvite$MetroFactory`(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val fourth: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /** The form without a class id, for the binding the graph builds from these four providers alone. */
    constructor(activeNotificationsProvider: Provider<*>, notificationDisplayer: Provider<*>, context: Provider<*>, stringProvider: Provider<*>) : this(activeNotificationsProvider, notificationDisplayer, context, stringProvider, -1)

    /** The invite friends use case, told apart by its first provider's type. */
    constructor(stringProvider: DefaultTestPush.MetroFactory, client: Provider<*>, buildMeta: Provider<*>, permalinkBuilder: Provider<*>) :
        this(stringProvider, client, buildMeta, permalinkBuilder, -2)

    /**
     * The suppression covers the generic Provider cast in the id 15 branch, which cannot be
     * checked at runtime; every other cast is checked and throws ClassCastException when a
     * provider yields another type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (classId) {
        // Ids 3 and 6 pass the four provider results without casts, so only the presenter
        // constructors constrain their types.
        3 -> RootPresenter(first(), second(), third(), fourth())
        // The providers must come in constructor order (client, drawer manager, preferences store,
        // dispatchers), or a cast here fails.
        4 -> MarkRoomAsRead(first() as RustMatrixClient, second() as DefaultNotificationDrawerManager, third() as DefaultSessionPreferencesStore, fourth() as CoroutineDispatchers)
        6 -> LogoutPresenter(first(), second(), third(), fourth())
        // Unlike every other branch, the third provider is handed over itself rather than called,
        // so the database sizes use case is not created while this object is built.
        15 -> CrashAnalyticsProvider(first() as Context, second() as BuildMeta, third as Provider<DefaultGetDatabaseSizesUseCase>, fourth() as DefaultAppNavigationStateService)
        1 -> RingingCallNotificationCreator(first() as Context, second() as MatrixSessionCache, third() as DefaultImageLoaderHolder, fourth() as DefaultNotificationBitmapLoader)
        // For example, a factory given (ctx, intents, clock, ids, 9) returns
        // PendingIntentFactory(ctx(), intents(), clock(), ids()), calling each provider once, left
        // to right.
        9 -> PendingIntentFactory(first() as Context, second() as DefaultIntentProvider, third() as DefaultSystemClock, fourth() as NotificationActionIds)
        // Ids 10 to 13 take the same four provider kinds in the same order, so only the class id
        // decides which notification action factory comes back.
        10 -> AcceptInvitationActionFactory(first() as Context, second() as NotificationActionIds, third() as AndroidStringProvider, fourth() as DefaultSystemClock)
        11 -> MarkAsReadActionFactory(first() as Context, second() as NotificationActionIds, third() as AndroidStringProvider, fourth() as DefaultSystemClock)
        12 -> QuickReplyActionFactory(first() as Context, second() as NotificationActionIds, third() as AndroidStringProvider, fourth() as DefaultSystemClock)
        13 -> RejectInvitationActionFactory(first() as Context, second() as NotificationActionIds, third() as AndroidStringProvider, fourth() as DefaultSystemClock)
        -2 -> DefaultInviteFriendsUseCase(first() as AndroidStringProvider, second() as RustMatrixClient, third() as BuildMeta, fourth() as DefaultPermalinkBuilder)
        // Id 0 builds the enclosing class; each invoke returns a new DefaultAcceptInvite, since
        // the factory keeps no built instance.
        0 -> DefaultAcceptInvite(first() as RustMatrixClient, second() as DefaultJoinRoom, third() as DefaultNotificationDrawerManager, fourth() as DefaultSeenInvitesStore)
        -1 -> DefaultNotificationPoster(first() as DefaultActiveNotificationsProvider, second() as DefaultNotificationDisplayer, third() as Context, fourth() as AndroidStringProvider)
        else -> error("No binding for class id $classId")
    }
}
