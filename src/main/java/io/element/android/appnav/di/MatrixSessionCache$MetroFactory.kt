/*
 * Builds one of several app objects from three providers, with classId picking the constructor.
 * The graph creates the factory with the three providers and an id. Each invoke then calls first,
 * second and third once, in that order. It casts each result where a cast is written and passes
 * them to the chosen constructor. Nothing is cached here, so whether callers share an instance
 * depends on the providers and the graph.
 */
package io.element.android.appnav.di

import android.content.Context
import com.caverock.androidsvg.SVG
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService
import io.element.android.features.invite.impl.DefaultDeclineInvite
import io.element.android.features.invite.impl.DefaultSeenInvitesStore
import io.element.android.features.leaveroom.impl.LeaveRoomPresenter
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.startchat.impl.DefaultStartDMAction
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.emoji.impl.DefaultEmojibaseProvider
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService
import io.element.android.libraries.push.impl.DefaultPusherSubscriber
import io.element.android.libraries.push.impl.db.PushDatabase
import io.element.android.libraries.push.impl.history.DefaultPushHistoryService
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnregisterUnifiedPushUseCase
import io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import kotlinx.coroutines.CoroutineScope

/** Shared factory for several three-dependency bindings; [classId] selects which object is built. */
class `MatrixSessionCache$MetroFactory`(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Handled ids are 0, 1, 2, 3, 5, 9, 11, 17 and 18; any other id, such as 4, throws
     * IllegalStateException naming the id. A provider result of the wrong type fails at its cast
     * with ClassCastException, before the chosen constructor runs.
     */
    override fun invoke(): Any = when (classId) {
        // Id 0 builds the session cache itself: first must yield the authentication service,
        // second the sync orchestrator factory and third the analytics service.
        0 -> MatrixSessionCache(first() as RustMatrixAuthenticationService, second() as SyncOrchestrator.Factory, third() as DefaultAnalyticsService)
        2 -> LeaveRoomPresenter(first() as RustMatrixClient, second() as CoroutineDispatchers, third())
        3 -> LogoutPresenter(first(), second(), third())
        17 -> DefaultPushHistoryService(first() as PushDatabase, second() as DefaultSystemClock, third() as Context)
        18 -> DefaultUnregisterUnifiedPushUseCase(first() as Context, second() as SharedPreferencesUnifiedPushStore, third() as DefaultPusherSubscriber)
        1 -> DefaultDeclineInvite(first() as RustMatrixClient, second() as DefaultNotificationDrawerManager, third() as DefaultSeenInvitesStore)
        5 -> SVG(first(), second(), third(), classId)
        11 -> DefaultEmojibaseProvider(first() as Context, second() as CoroutineDispatchers, third() as CoroutineScope)
        9 -> DefaultStartDMAction(first() as RustMatrixClient, second() as DefaultAnalyticsService, third() as DefaultSessionEnterpriseService)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
