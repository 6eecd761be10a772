package io.element.android.services.analytics.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.logout.impl.LogoutPresenter

class DefaultAnalyticsService {
    typealias MetroFactory = `DefaultAnalyticsService$MetroFactory`
}

/** Shared factory for several four-dependency bindings; [classId] selects which object is built. */
class `DefaultAnalyticsService$MetroFactory`(
    val analyticsProviders: Provider<*>,
    val analyticsStore: Provider<*>,
    val appCoroutineScope: Provider<*>,
    val sessionObserver: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /** The form without a class id, for the binding the graph builds from these four providers alone. */
    constructor(analyticsProviders: Provider<*>, analyticsStore: Provider<*>, appCoroutineScope: Provider<*>, sessionObserver: Provider<*>) : this(analyticsProviders, analyticsStore, appCoroutineScope, sessionObserver, -1)

    override fun invoke(): Any = when (classId) {
        2 -> LogoutPresenter(analyticsProviders(), analyticsStore(), appCoroutineScope(), sessionObserver())
        else -> error("No binding for class id $classId")
    }
}
