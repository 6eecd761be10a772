/*
 * Lets one factory class build many unrelated objects that each take two dependencies: an instance
 * holds two providers and a class id, and invoke picks by id what to construct from the two
 * provider values. The presenter branches pass the values untyped as they come, while the other
 * branches cast each value to its constructor's parameter type.
 */
package io.element.android.features.logout.impl

import coil3.svg.internal.AndroidSvg
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.location.impl.live.LiveLocationStore
import io.element.android.features.lockscreen.impl.LockScreenConfig
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore
import io.element.android.features.lockscreen.impl.unlock.PinUnlockHelper
import io.element.android.features.login.impl.accesscontrol.DefaultAccountProviderAccessControl
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.login.impl.accountprovider.SaveAccountProviderToHistory
import io.element.android.features.migration.impl.migrations.AppMigration03
import io.element.android.features.migration.impl.migrations.AppMigration06
import io.element.android.features.migration.impl.migrations.AppMigration08
import io.element.android.features.migration.impl.migrations.AppMigration09
import io.element.android.features.migration.impl.migrations.AppMigration10
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporterUrlProvider
import io.element.android.features.reportroom.impl.ReportRoomPresenter
import io.element.android.libraries.dateformatter.impl.DateFormatters
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatterMonth
import io.element.android.libraries.dateformatter.impl.LocalDateTimeProvider
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.workmanager.impl.DefaultWorkManagerScheduler
import io.sentry.PropagationContext
import java.io.File

/** Shared factory for several two-dependency bindings; [classId] selects which object is built. */
class `DefaultLogoutUseCase$MetroFactory`(
    val first: Provider<*>,
    val second: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Calls first and then second once per call, so each call constructs a new object from
     * whatever the providers return; ids 1, 2, 3, 11 and 24 all yield a LogoutPresenter, and ids 6
     * and 26 yield a ReportRoomPresenter.
     */
    override fun invoke(): Any = when (classId) {
        1 -> LogoutPresenter(first(), second())
        2 -> LogoutPresenter(first(), second())
        3 -> LogoutPresenter(first(), second())
        6 -> ReportRoomPresenter(first(), second())
        // From here the values are cast; for id 7, a first provider that does not yield a
        // DefaultPreferencesDataStoreFactory throws ClassCastException.
        7 -> PreferencesLockScreenStore(first() as DefaultPreferencesDataStoreFactory, second() as LockScreenConfig)
        8 -> PinUnlockHelper(first() as DefaultBiometricAuthenticatorManager, second() as DefaultPinCodeManager)
        // The first provider must yield a Boolean here, which the access control receives as its
        // first constructor argument.
        9 -> DefaultAccountProviderAccessControl(first() as Boolean, second() as DefaultEnterpriseService)
        10 -> SaveAccountProviderToHistory(first() as AccountProviderDataSource, second() as DefaultAppPreferencesStore)
        11 -> LogoutPresenter(first(), second())
        12 -> AnalyticsSettingsPresenter(first(), second())
        // Unlike the other branches, this one passes the class id itself, 13, to the constructor
        // ahead of the two values.
        13 -> AndroidSvg(classId, first(), second())
        14 -> RootPresenter(first(), second())
        // Ids 19 to 23 build migrations that each take the session store first; ids 20 and 21 take
        // a File as the second value.
        19 -> AppMigration03(first() as DatabaseSessionStore, second() as DefaultSessionPreferencesStoreFactory)
        20 -> AppMigration09(first() as DatabaseSessionStore, second() as File)
        21 -> AppMigration10(first() as DatabaseSessionStore, second() as File)
        22 -> AppMigration06(first() as DatabaseSessionStore, second() as MatrixSessionCache)
        23 -> AppMigration08(first() as DatabaseSessionStore, second() as DefaultWorkManagerScheduler)
        24 -> LogoutPresenter(first(), second())
        25 -> DefaultBugReporterUrlProvider(first() as DefaultEnterpriseService, second() as DatabaseSessionStore)
        26 -> ReportRoomPresenter(first(), second())
        // apply sets traceId from the first provider and spanId from the second on the newly built
        // context, then returns that context.
        27 -> PropagationContext().apply {
            traceId = first()
            spanId = second()
        }
        29 -> DefaultDateFormatterMonth(first() as LocalDateTimeProvider, second() as DateFormatters)
        // Branch order does not matter because every id is a distinct constant; id 5 builds the
        // live location store from a data store factory and a UserId, and any id without a branch,
        // such as 0 or 4, throws IllegalStateException.
        5 -> LiveLocationStore(first() as DefaultPreferencesDataStoreFactory, second() as UserId)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
