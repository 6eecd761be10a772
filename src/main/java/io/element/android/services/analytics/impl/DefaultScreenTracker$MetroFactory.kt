/*
 * Given two providers and a classId, invoke calls first and then second, casts each result to the
 * parameter type of the class that the id maps to, and returns a new instance on every call. Some
 * outputs match other branches' inputs: case 3 builds the LocalDateTimeProvider that case 1 casts
 * its first value to, and case 14 builds the DefaultAppPreferencesStore that case 13 takes first.
 */
package io.element.android.services.analytics.impl

import androidx.work.WorkManager
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.dateformatter.impl.DateFormatters
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatterTime
import io.element.android.libraries.dateformatter.impl.DefaultDurationFormatter
import io.element.android.libraries.dateformatter.impl.DefaultLocaleChangeObserver
import io.element.android.libraries.dateformatter.impl.LocalDateTimeProvider
import io.element.android.libraries.featureflag.impl.PreferencesFeatureFlagProvider
import io.element.android.libraries.indicator.impl.DefaultIndicatorService
import io.element.android.libraries.matrix.impl.auth.OidcConfigurationProvider
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService
import io.element.android.libraries.matrix.impl.paths.SessionPathsFactory
import io.element.android.libraries.matrix.impl.verification.RustSessionVerificationService
import io.element.android.libraries.network.interceptors.DynamicHttpLoggingInterceptor
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.notifications.SummaryGroupMessageCreator
import io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator
import io.element.android.libraries.push.impl.push.DefaultOnNotifiableEventReceived
import io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore
import io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushConfigProvider
import io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.sessionstorage.impl.SessionDatabase
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.libraries.workmanager.impl.DefaultWorkManagerScheduler
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher
import io.element.android.services.toolbox.api.systemclock.SystemClock
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import java.io.File
import java.time.Clock
import java.time.ZoneId
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import okhttp3.logging.HttpLoggingInterceptor

/** Shared factory for several two-dependency bindings; [classId] selects which object is built. */
class `DefaultScreenTracker$MetroFactory`(
    val first: Provider<*>,
    val second: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Branch order doesn't matter because every id is a distinct constant; ids with no branch,
     * such as 4, 9 to 12, 17 and 20, fall to the else and throw.
     */
    override fun invoke(): Any = when (classId) {
        // Example: with an AnalyticsService provider first and a SystemClock provider second, id 0
        // yields a DefaultScreenTracker; swapping the two providers makes a cast throw
        // ClassCastException.
        0 -> DefaultScreenTracker(first() as AnalyticsService, second() as SystemClock)
        1 -> DefaultDateFormatterTime(first() as LocalDateTimeProvider, second() as DateFormatters)
        // The push client secret must come first and the UnifiedPush store second, matching
        // UnifiedPushConfigProvider's parameter order.
        18 -> UnifiedPushConfigProvider(first() as DefaultPushClientSecret, second() as SharedPreferencesUnifiedPushStore)
        2 -> DefaultDurationFormatter(first() as DefaultLocaleChangeObserver, second() as Locale)
        3 -> LocalDateTimeProvider(first() as Clock, second() as ZoneId)
        14 -> DefaultAppPreferencesStore(first() as BuildMeta, second() as DefaultPreferencesDataStoreFactory)
        // DatabaseSessionStore accepts nullable arguments, but these non-null casts throw on a
        // null result, so this branch only builds the store with non-null values.
        19 -> DatabaseSessionStore(first() as SessionDatabase, second() as CoroutineDispatchers)
        21 -> DefaultWorkManagerScheduler(first() as WorkManager, second() as DefaultSessionObserver)
        13 -> DynamicHttpLoggingInterceptor(first() as DefaultAppPreferencesStore, second() as HttpLoggingInterceptor)
        // The watcher needs the concrete DefaultAnalyticsService rather than the AnalyticsService
        // interface, so a provider returning any other implementation fails this cast.
        22 -> DefaultAnalyticsColdStartWatcher(first() as DefaultAnalyticsService, second() as CoroutineScope)
        7 -> OidcConfigurationProvider(first() as BuildMeta, second() as DefaultOAuthRedirectUrlProvider)
        // Both values are cast to File, so swapped providers pass both casts and give
        // SessionPathsFactory its two File arguments in the wrong order.
        8 -> SessionPathsFactory(first() as File, second() as File)
        16 -> DefaultOnNotifiableEventReceived(first() as DefaultNotificationDrawerManager, second() as CoroutineScope)
        5 -> PreferencesFeatureFlagProvider(first() as BuildMeta, second() as DefaultPreferencesDataStoreFactory)
        // The SummaryGroupMessageCreator built here has the type that DefaultAnalyticsService's -3
        // branch casts its third value to.
        15 -> SummaryGroupMessageCreator(first() as AndroidStringProvider, second() as DefaultNotificationCreator)
        6 -> DefaultIndicatorService(first() as RustSessionVerificationService, second() as RustEncryptionService)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
