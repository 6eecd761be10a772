package io.element.android.services.analytics.impl.providers

import io.element.android.libraries.core.meta.BuildMeta

/** Where this build's product analytics go. */
class AnalyticsEndpointConfig(private val buildMeta: BuildMeta)
