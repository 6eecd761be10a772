package io.element.android.libraries.matrix.impl.tracing

import io.element.android.libraries.core.meta.BuildMeta

/** The SDK's tracing service: holds the build meta it is built with; no file asks it to set up tracing. */
class RustTracingService(
    private val buildMeta: BuildMeta,
)
