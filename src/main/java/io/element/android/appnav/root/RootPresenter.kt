package io.element.android.appnav.root

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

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
        0 -> RootPresenter(crashDetectionPresenter(), rageshakeDetectionPresenter(), appErrorStateService(), analyticsService(), sdkMetadata())
        else -> error("No binding for class id $classId")
    }
}
