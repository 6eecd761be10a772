package io.element.android.features.login.impl.login

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.root.RootPresenter

class LoginModePresenter {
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
        4 -> RootPresenter(oAuthActionFlow(), authenticationService(), localNetworkPermissionGate(), saveAccountProviderToHistory())
        else -> error("No binding for class id $classId")
    }
}
