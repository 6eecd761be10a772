/*
 * Builds one of several objects from three providers, with classId picking which. Each invoke
 * calls first, second and third once, in that order, and passes the results to the chosen
 * constructor, cast where a cast is written. Handled ids are 0, 4, 5, 6, 9, 10, 11 and 14; any
 * other id throws IllegalStateException naming it.
 */
package io.element.android.appnav.intent

import android.content.Context
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.preferences.impl.advanced.DefaultMediaPreviewConfigStateStore
import io.element.android.features.rageshake.impl.preferences.DefaultRageshakePreferencesPresenter
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.deeplink.impl.DeepLinkParser
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.featureflag.impl.DefaultFeaturesProvider
import io.element.android.libraries.matrix.impl.media.RustMediaPreviewService
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.permissions.impl.localnetwork.DefaultLocalNetworkPermissionAdvisor
import io.element.android.libraries.push.impl.battery.BatteryOptimizationPresenter
import io.element.android.libraries.push.impl.notifications.DefaultNotificationBitmapLoader
import io.element.android.libraries.push.impl.notifications.RoomGroupMessageCreator
import io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator
import io.element.android.libraries.push.impl.store.DefaultMutableBatteryOptimizationStore
import io.element.android.libraries.push.impl.store.DefaultPushDataStore
import io.element.android.services.analytics.impl.providers.AnalyticsEndpointConfig
import io.element.android.services.analytics.impl.providers.ProductAnalyticsClientFactory
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import kotlinx.coroutines.CoroutineScope

/** Shared factory for several three-dependency bindings; [classId] selects which object is built. */
class `IntentResolver$MetroFactory`(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Id 0 builds the resolver from the deep link parser, the permalink parser and the context
     * provider, in that order.
     */
    override fun invoke(): Any = when (classId) {
        0 -> IntentResolver(first() as DeepLinkParser, second() as DefaultPermalinkParser, third() as IntentContextProvider)
        5 -> DefaultRageshakePreferencesPresenter(first(), second(), third())
        // The Set<*> cast checks only that the first result is a Set. Element types are erased, so
        // a set of the wrong elements passes here and fails later, where an element is used.
        6 -> DefaultFeatureFlagService(first() as Set<*>, second() as BuildMeta, third() as DefaultFeaturesProvider)
        4 -> DefaultMediaPreviewConfigStateStore(first() as CoroutineScope, second() as RustMediaPreviewService, third() as SnackbarDispatcher)
        9 -> DefaultLocalNetworkPermissionAdvisor(first(), second(), third())
        14 -> ProductAnalyticsClientFactory(first() as Context, second() as BuildMeta, third() as AnalyticsEndpointConfig)
        // Id 10's third argument is passed without a cast. The first two must be the push data
        // store and the battery optimization store.
        10 -> BatteryOptimizationPresenter(first() as DefaultPushDataStore, second() as DefaultMutableBatteryOptimizationStore, third())
        // Id 11 takes the bitmap loader, the string provider and the notification creator, in that
        // order.
        11 -> RoomGroupMessageCreator(first() as DefaultNotificationBitmapLoader, second() as AndroidStringProvider, third() as DefaultNotificationCreator)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
