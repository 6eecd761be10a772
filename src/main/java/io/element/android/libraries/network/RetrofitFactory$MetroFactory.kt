/*
 * One factory class serves many bindings that each take two providers, with classId choosing which
 * type to construct. Each invoke calls both providers, casts their results where the target needs
 * it and builds a new object, so nothing is cached between calls. The RetrofitFactory built here
 * is what id 27 of the one-dependency factory expects as its input. The ids handled are 0 to 3 and
 * 6 to 13. Ids 4 and 5, negative ids and any id above 13 reach the else branch and throw
 * IllegalStateException.
 */
package io.element.android.libraries.network

import android.content.Context
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.announcement.impl.AnnouncementPresenter
import io.element.android.features.announcement.impl.DefaultAnnouncementService
import io.element.android.features.home.impl.datasource.LastMessageFormatter
import io.element.android.features.home.impl.datasource.RoomListRoomSummaryFactory
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.DefaultDeclineInvite
import io.element.android.features.invite.impl.acceptdecline.AcceptDeclineInvitePresenter
import io.element.android.features.migration.impl.DefaultMigrationStore
import io.element.android.features.migration.impl.MigrationPresenter
import io.element.android.features.reportroom.impl.ReportRoomPresenter
import io.element.android.libraries.androidutils.json.DefaultJsonProvider
import io.element.android.libraries.dateformatter.impl.DateFormatters
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatterDay
import io.element.android.libraries.dateformatter.impl.LocalDateTimeProvider
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.matrix.ui.media.ImageLoaderFactory
import io.element.android.libraries.androidutils.system.ExternalIntentLauncher
import io.element.android.libraries.network.interceptors.DynamicHttpLoggingInterceptor
import io.element.android.libraries.push.impl.battery.AndroidBatteryOptimization
import io.element.android.libraries.network.interceptors.UserAgentInterceptor
import io.element.android.libraries.usersearch.impl.MatrixUserListDataSource
import io.element.android.libraries.usersearch.impl.MatrixUserRepository
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/** Shared factory for several two-dependency bindings; [classId] selects which object is built. */
class `RetrofitFactory$MetroFactory`(
    val first: Provider<*>,
    val second: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Branches match by value, so their listing out of numeric order changes nothing. In every
     * branch first() runs before second(), because Kotlin evaluates arguments left to right, and a
     * provider of the wrong type fails at its cast before the constructor runs.
     */
    override fun invoke(): Any = when (classId) {
        // Id 0 passes the first value uncast as the HTTP client. The second value must be the JSON
        // provider.
        0 -> RetrofitFactory(first(), second() as DefaultJsonProvider)
        1 -> DefaultAnnouncementService(first(), second() as AnnouncementPresenter)
        2 -> RoomListRoomSummaryFactory(first(), second() as LastMessageFormatter)
        // Id 7 applies no explicit cast to either provider's value.
        7 -> ReportRoomPresenter(first(), second())
        8 -> DefaultDateFormatterDay(first() as LocalDateTimeProvider, second() as DateFormatters)
        12 -> MatrixUserRepository(first() as RustMatrixClient, second() as MatrixUserListDataSource)
        13 -> DefaultAppNavigationStateService(first() as DefaultAppForegroundStateService, second() as CoroutineScope)
        // Id 6 only checks that the second value is a Set. Its element type goes unchecked because
        // of the star projection.
        6 -> MigrationPresenter(first() as DefaultMigrationStore, second() as Set<*>)
        // Id 10 puts the user-agent interceptor first and the logging interceptor second in the
        // list, following provider order. This client is the input that id 17 of the
        // one-dependency factory casts to.
        10 -> OkHttpClient(null, listOf(first() as UserAgentInterceptor, second() as DynamicHttpLoggingInterceptor))
        9 -> DefaultImageLoaderHolder(first() as ImageLoaderFactory, second() as DefaultSessionObserver)
        11 -> AndroidBatteryOptimization(first() as Context, second() as ExternalIntentLauncher)
        // Id 3 needs the accept-invite provider first and the decline-invite provider second.
        // Swapping the providers fails at the first cast.
        3 -> AcceptDeclineInvitePresenter(first() as DefaultAcceptInvite, second() as DefaultDeclineInvite)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
