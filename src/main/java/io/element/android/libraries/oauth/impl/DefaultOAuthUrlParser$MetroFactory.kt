/*
 * One factory class serves many bindings that each take a single provider, with classId choosing
 * the type to construct. Each invoke calls the provider once, casts its value where needed and
 * returns a new object. Several ids share an input type, so one provider type can feed more than
 * one binding. The ids handled are 0 to 2, 7 to 14 and 17 to 29. Ids 3 to 6, 15 and 16, negative
 * ids and ids above 29 fall to the else branch and throw IllegalStateException.
 */
package io.element.android.libraries.oauth.impl

import androidx.core.app.NotificationManagerCompat
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.home.impl.datasource.ProfileChangeContentFormatter
import io.element.android.features.home.impl.datasource.StateContentFormatter
import io.element.android.features.login.impl.classic.ElementClassicSessionImporter
import io.element.android.features.rageshake.impl.rageshake.PreferencesRageshakeDataStore
import io.element.android.features.space.impl.leave.LeaveSpacePresenter
import io.element.android.libraries.cachestore.impl.CacheDatabase
import io.element.android.libraries.cachestore.impl.DatabaseCacheStore
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.dateformatter.impl.DateFormatters
import io.element.android.libraries.dateformatter.impl.DefaultLocaleChangeObserver
import io.element.android.libraries.matrix.api.MatrixClientProvider
import io.element.android.libraries.matrix.impl.RustClientBuilderProvider
import io.element.android.libraries.matrix.impl.analytics.DefaultGetDatabaseSizesUseCase
import io.element.android.libraries.matrix.impl.tracing.RustTracingService
import io.element.android.libraries.network.OkHttpCallFactory
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.network.interceptors.UserAgentInterceptor
import io.element.android.libraries.network.useragent.DefaultUserAgentProvider
import io.element.android.libraries.permissions.impl.DefaultPermissionsStore
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.push.impl.DefaultGetCurrentPushProvider
import io.element.android.libraries.push.impl.notifications.DefaultActiveNotificationsProvider
import io.element.android.libraries.push.impl.notifications.FallbackNotificationFactory
import io.element.android.libraries.push.impl.notifications.NotificationActionIds
import io.element.android.libraries.push.impl.push.IncrementPushCounter
import io.element.android.libraries.push.impl.pushgateway.DefaultPushGatewayApiFactory
import io.element.android.libraries.push.impl.store.DefaultMutableBatteryOptimizationStore
import io.element.android.libraries.push.impl.store.DefaultPushDataStore
import io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushRemovedGatewayThrottler
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory
import io.element.android.libraries.pushstore.impl.clientsecret.DataStorePushClientSecretStore
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient

/** Shared factory for several one-dependency bindings; [classId] selects which object is built. */
class `DefaultOAuthUrlParser$MetroFactory`(
    val input: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Branches match by value, not by position, so the out-of-order listing has no effect. A
     * provider whose value has the wrong type throws ClassCastException at the cast, before any
     * constructor runs.
     */
    override fun invoke(): Any = when (classId) {
        0 -> DefaultOAuthUrlParser(input() as DefaultOAuthRedirectUrlProvider)
        // Ids 1, 20 and 29 all take the preferences data store factory as their input.
        1 -> PreferencesRageshakeDataStore(input() as DefaultPreferencesDataStoreFactory)
        // Ids 2 and 7 both build a LeaveSpacePresenter from the uncast input, and each call gives
        // a new instance.
        2 -> LeaveSpacePresenter(input())
        7 -> LeaveSpacePresenter(input())
        8 -> DatabaseCacheStore(input() as CacheDatabase)
        9 -> DateFormatters(input() as DefaultLocaleChangeObserver)
        13 -> ElementClassicSessionImporter(input() as RustClientBuilderProvider)
        // Ids 14, 19 and 24 each take the build metadata as their only input.
        14 -> RustTracingService(input() as BuildMeta)
        19 -> DefaultUserAgentProvider(input() as BuildMeta)
        20 -> DefaultPermissionsStore(input() as DefaultPreferencesDataStoreFactory)
        22 -> DefaultActiveNotificationsProvider(input() as NotificationManagerCompat)
        23 -> FallbackNotificationFactory(input() as DefaultSystemClock)
        24 -> NotificationActionIds(input() as BuildMeta)
        28 -> UnifiedPushRemovedGatewayThrottler(input() as CoroutineScope)
        29 -> DataStorePushClientSecretStore(input() as DefaultPreferencesDataStoreFactory)
        // Id 17 needs the OkHttpClient that id 10 of the two-dependency factory builds.
        17 -> OkHttpCallFactory(input() as OkHttpClient)
        // Id 18 needs a DefaultUserAgentProvider, the type that id 19 builds.
        18 -> UserAgentInterceptor(input() as DefaultUserAgentProvider)
        21 -> DefaultGetCurrentPushProvider(input() as DefaultUserPushStoreFactory)
        // Ids 25 and 26 both read from the push data store.
        25 -> IncrementPushCounter(input() as DefaultPushDataStore)
        26 -> DefaultMutableBatteryOptimizationStore(input() as DefaultPushDataStore)
        // Id 27 passes a fixed 0 as the second constructor argument. The provider supplies only
        // the RetrofitFactory, the type built by id 0 of the two-dependency factory.
        27 -> DefaultPushGatewayApiFactory(input() as RetrofitFactory, 0)
        // Ids 10 and 11 both take the string provider as their input.
        10 -> ProfileChangeContentFormatter(input() as AndroidStringProvider)
        11 -> StateContentFormatter(input() as AndroidStringProvider)
        12 -> DefaultGetDatabaseSizesUseCase(input() as MatrixClientProvider)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
