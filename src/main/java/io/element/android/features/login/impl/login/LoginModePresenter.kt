package io.element.android.features.login.impl.login

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsPresenter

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
        else -> error("No binding for class id $classId")
    }
}
