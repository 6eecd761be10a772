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
    val oAuthActionFlow: Provider<*>,
    val authenticationService: Provider<*>,
    val localNetworkPermissionGate: Provider<*>,
    val saveAccountProviderToHistory: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    override fun invoke(): Any = when (classId) {
        0 -> LoginModePresenter(oAuthActionFlow(), authenticationService(), localNetworkPermissionGate(), saveAccountProviderToHistory())
        1 -> LoginModePresenter(oAuthActionFlow(), authenticationService(), localNetworkPermissionGate(), saveAccountProviderToHistory())
        3 -> AppDeveloperSettingsPresenter(oAuthActionFlow(), authenticationService(), localNetworkPermissionGate(), saveAccountProviderToHistory())
        4 -> RootPresenter(oAuthActionFlow(), authenticationService(), localNetworkPermissionGate(), saveAccountProviderToHistory())
        5 -> DefaultDateFormatterRelative(
            oAuthActionFlow() as AndroidStringProvider,
            authenticationService() as LocalDateTimeProvider,
            localNetworkPermissionGate() as DateFormatters,
            saveAccountProviderToHistory() as DefaultDateFormatterDay,
        )
        9 -> DefaultPushDataStore(
            oAuthActionFlow() as PushDatabase,
            authenticationService() as DefaultDateFormatter,
            localNetworkPermissionGate() as CoroutineDispatchers,
            saveAccountProviderToHistory() as DefaultPreferencesDataStoreFactory,
        )
        10 -> DefaultServiceUnregisteredHandler(
            oAuthActionFlow() as DefaultEnterpriseService,
            authenticationService() as DefaultNotificationCreator,
            localNetworkPermissionGate() as DefaultNotificationDisplayer,
            saveAccountProviderToHistory() as DatabaseSessionStore,
        )
        else -> error("No binding for class id $classId")
    }
}
