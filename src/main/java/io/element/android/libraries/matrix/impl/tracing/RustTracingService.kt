package io.element.android.libraries.matrix.impl.tracing

import io.element.android.libraries.core.meta.BuildMeta

/** Sets up the SDK's tracing. */
class RustTracingService(
    private val buildMeta: BuildMeta,
)
