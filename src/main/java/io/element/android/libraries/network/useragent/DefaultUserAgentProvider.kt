package io.element.android.libraries.network.useragent

import io.element.android.libraries.core.meta.BuildMeta

/** Gives the user agent the app's HTTP requests carry. */
class DefaultUserAgentProvider(
    private val buildMeta: BuildMeta,
)
