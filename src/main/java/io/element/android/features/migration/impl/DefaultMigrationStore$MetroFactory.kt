/*
 * Turns one provider and an integer class id into the object that id names, so a single factory
 * class serves many bindings that each need one dependency. Each invoke calls the provider once
 * and builds a new object; nothing is cached. Ids are checked only when invoke runs, so a factory
 * made with an unlisted id fails late.
 */
package io.element.android.features.migration.impl

import androidx.core.app.NotificationManagerCompat
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.announcement.impl.DefaultAnnouncementService
import io.element.android.features.announcement.impl.DefaultAnnouncementStore
import io.element.android.features.login.impl.qrcode.DefaultQrCodeLoginManager
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.migration.impl.migrations.AppMigration01
import io.element.android.features.migration.impl.migrations.AppMigration02
import io.element.android.features.migration.impl.migrations.AppMigration04
import io.element.android.features.migration.impl.migrations.AppMigration07
import io.element.android.features.preferences.impl.root.DeveloperSettingsAvailability
import io.element.android.features.rageshake.impl.DefaultRageshakeFeatureAvailability
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore
import io.element.android.features.rageshake.impl.logs.DefaultLogFilesRemover
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporterUrlProvider
import io.element.android.features.space.impl.leave.LeaveSpacePresenter
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.push.impl.notifications.DefaultSystemNotificationsEnabledProvider

/** Shared factory for several one-dependency bindings; [classId] selects which object is built. */
class `DefaultMigrationStore$MetroFactory`(
    val input: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * The listed ids are 0, 1, 6 to 11, 20 to 22 and 25 to 29; any other id, such as 2 or 23,
     * throws IllegalStateException. Where a branch casts its input, a provider of the wrong type
     * fails with ClassCastException.
     */
    override fun invoke(): Any = when (classId) {
        // Ids 0, 1 and 28 all cast the input to DefaultPreferencesDataStoreFactory, so one
        // provider type serves three stores.
        0 -> DefaultMigrationStore(input() as DefaultPreferencesDataStoreFactory)
        1 -> DefaultAnnouncementStore(input() as DefaultPreferencesDataStoreFactory)
        // Ids 6 to 9 all pass the input uncast, so LogoutPresenter keeps whatever object the
        // provider returns as its single dependency.
        6 -> LogoutPresenter(input())
        7 -> LogoutPresenter(input())
        8 -> LogoutPresenter(input())
        9 -> LogoutPresenter(input())
        10 -> DefaultQrCodeLoginManager(input())
        11 -> LeaveSpacePresenter(input())
        20 -> AppMigration02(input() as AppMigration01)
        // Id 29 yields a DefaultLogFilesRemover, which is the type id 21 casts its input to, so a
        // factory with id 29 can serve as the provider for id 21.
        21 -> AppMigration07(input() as DefaultLogFilesRemover)
        22 -> AppMigration04(input() as DefaultAnnouncementService)
        25 -> DefaultSystemNotificationsEnabledProvider(input() as NotificationManagerCompat)
        26 -> DeveloperSettingsAvailability(input() as BuildMeta)
        27 -> DefaultRageshakeFeatureAvailability(input() as DefaultBugReporterUrlProvider)
        28 -> PreferencesCrashDataStore(input() as DefaultPreferencesDataStoreFactory)
        29 -> DefaultLogFilesRemover(input() as DefaultBugReporter)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
