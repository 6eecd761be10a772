/*
 * Lets one factory class build several unrelated objects that each take four dependencies: each
 * instance holds four providers and a class id, and invoke uses the id to pick what to construct
 * from the providers' values. LoginModePresenter itself only keeps the values it is given, and its
 * MetroFactory alias names this shared factory.
 */
package io.element.android.features.login.impl.login

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsPresenter
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.dateformatter.impl.DateFormatters
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatterDay
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatterRelative
import io.element.android.libraries.dateformatter.impl.LocalDateTimeProvider
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.push.impl.DefaultServiceUnregisteredHandler
import io.element.android.libraries.push.impl.db.PushDatabase
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDisplayer
import io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator
import io.element.android.libraries.push.impl.store.DefaultPushDataStore
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

/** Several presenters share this class; it keeps what it is built with. */
class LoginModePresenter(vararg val dependencies: Any?) {
    typealias MetroFactory = `LoginModePresenter$MetroFactory`
}

/** Shared factory for several four-dependency bindings; [classId] selects which object is built. */
class `LoginModePresenter$MetroFactory`(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val fourth: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Calls the four providers once each, first to fourth, on every call; ids 0 and 1 both build a
     * LoginModePresenter, and any id with no branch, such as 2, reaches error and throws
     * IllegalStateException.
     */
    override fun invoke(): Any = when (classId) {
        0 -> LoginModePresenter(first(), second(), third(), fourth())
        1 -> LoginModePresenter(first(), second(), third(), fourth())
        3 -> AppDeveloperSettingsPresenter(first(), second(), third(), fourth())
        4 -> RootPresenter(first(), second(), third(), fourth())
        // From this branch on, each value is cast to its parameter's type; for id 5, a first
        // provider that does not yield an AndroidStringProvider throws ClassCastException before
        // the formatter is built.
        5 -> DefaultDateFormatterRelative(
            first() as AndroidStringProvider,
            second() as LocalDateTimeProvider,
            third() as DateFormatters,
            fourth() as DefaultDateFormatterDay,
        )
        9 -> DefaultPushDataStore(
            first() as PushDatabase,
            second() as DefaultDateFormatter,
            third() as CoroutineDispatchers,
            fourth() as DefaultPreferencesDataStoreFactory,
        )
        10 -> DefaultServiceUnregisteredHandler(
            first() as DefaultEnterpriseService,
            second() as DefaultNotificationCreator,
            third() as DefaultNotificationDisplayer,
            fourth() as DatabaseSessionStore,
        )
        else -> error("No binding for class id $classId")
    }
}
