package io.element.android.services.analytics.impl

import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.toolbox.api.systemclock.SystemClock

/** Reports the screens the user sees to analytics. */
class DefaultScreenTracker(
    val analyticsService: AnalyticsService,
    val systemClock: SystemClock,
) {
    typealias MetroFactory = `DefaultScreenTracker$MetroFactory`
}
