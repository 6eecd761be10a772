/*
 * Builds one of several objects from five providers, with classId picking which. Each invoke calls
 * the five providers once, in field order, and passes the results to the chosen constructor. The
 * field names fit only id 0; for other ids the same five slots carry unrelated types, so the slot
 * position, not the name, decides what a provider must give. Handled ids are 0, 2, 3 and 4; any
 * other reaches error, which throws IllegalStateException.
 */
package io.element.android.appnav.root

import androidx.core.app.NotificationManagerCompat
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.libraries.androidutils.system.ExternalIntentLauncher
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import io.element.android.libraries.fullscreenintent.impl.FullScreenIntentPermissionsPresenter
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDataFactory
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDisplayer
import io.element.android.libraries.push.impl.notifications.DefaultNotificationRenderer
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider

/** Several presenters share this class; it keeps what it is built with. */
class RootPresenter(vararg val dependencies: Any?) {
    typealias MetroFactory = `RootPresenter$MetroFactory`
}

/** Shared factory for several five-dependency bindings; [classId] selects which object is built. */
class `RootPresenter$MetroFactory`(
    val crashDetectionPresenter: Provider<*>,
    val rageshakeDetectionPresenter: Provider<*>,
    val appErrorStateService: Provider<*>,
    val analyticsService: Provider<*>,
    val sdkMetadata: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    override fun invoke(): Any = when (classId) {
        // RootPresenter keeps the five results, in this order, in its dependencies array.
        0 -> RootPresenter(crashDetectionPresenter(), rageshakeDetectionPresenter(), appErrorStateService(), analyticsService(), sdkMetadata())
        2 -> DefaultDateFormatter(crashDetectionPresenter(), rageshakeDetectionPresenter(), appErrorStateService(), analyticsService(), sdkMetadata())
        // Id 3 needs, slot by slot, the SDK version provider, the external intent launcher, the
        // build meta, the notification manager and the preferences data store factory. A mismatch
        // throws ClassCastException.
        3 -> FullScreenIntentPermissionsPresenter(
            crashDetectionPresenter() as DefaultBuildVersionSdkIntProvider,
            rageshakeDetectionPresenter() as ExternalIntentLauncher,
            appErrorStateService() as BuildMeta,
            analyticsService() as NotificationManagerCompat,
            sdkMetadata() as DefaultPreferencesDataStoreFactory,
        )
        // Id 4 feeds the notification renderer a displayer, a data factory, the enterprise
        // service, the session store and the analytics service, in slot order.
        4 -> DefaultNotificationRenderer(crashDetectionPresenter() as DefaultNotificationDisplayer, rageshakeDetectionPresenter() as DefaultNotificationDataFactory, appErrorStateService() as DefaultEnterpriseService, analyticsService() as DatabaseSessionStore, sdkMetadata() as DefaultAnalyticsService)
        else -> error("No binding for class id $classId")
    }
}
