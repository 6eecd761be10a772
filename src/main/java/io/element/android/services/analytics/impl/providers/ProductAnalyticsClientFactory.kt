package io.element.android.services.analytics.impl.providers

import android.content.Context
import io.element.android.libraries.core.meta.BuildMeta

/** Creates the client that product analytics are sent through. */
class ProductAnalyticsClientFactory(
    private val context: Context,
    private val buildMeta: BuildMeta,
    private val endpointConfig: AnalyticsEndpointConfig,
)
