package io.element.android.services.analytics.impl.providers

import im.vector.app.features.analytics.plan.Interaction
import io.element.android.services.analytics.api.AnalyticsService

/**
 * Sends the captured events as product analytics. The analytics backend can't be reached here, so
 * the events stay in [captured], in the order they came.
 */
class ProductAnalyticsProvider(private val clientFactory: ProductAnalyticsClientFactory) : AnalyticsService {
    val captured = mutableListOf<Interaction>()

    override fun capture(event: Interaction) {
        captured += event
    }
}
