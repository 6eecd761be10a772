package io.element.android.features.logout.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.lockscreen.impl.LockScreenConfig
import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore
import io.element.android.features.login.impl.accesscontrol.DefaultAccountProviderAccessControl
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporterUrlProvider
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore

/** Shared factory for several two-dependency bindings; [classId] selects which object is built. */
class `DefaultLogoutUseCase$MetroFactory`(
    val first: Provider<*>,
    val second: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    override fun invoke(): Any = when (classId) {
        7 -> PreferencesLockScreenStore(first() as DefaultPreferencesDataStoreFactory, second() as LockScreenConfig)
        9 -> DefaultAccountProviderAccessControl(first() as Boolean, second() as DefaultEnterpriseService)
        25 -> DefaultBugReporterUrlProvider(first() as DefaultEnterpriseService, second() as DatabaseSessionStore)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
