package io.element.android.services.analytics.impl.watchers

import io.element.android.services.analytics.impl.DefaultAnalyticsService
import kotlinx.coroutines.CoroutineScope

/** Reports to analytics how long the app took to start. */
class DefaultAnalyticsColdStartWatcher(
    private val analyticsService: DefaultAnalyticsService,
    private val appCoroutineScope: CoroutineScope,
)
