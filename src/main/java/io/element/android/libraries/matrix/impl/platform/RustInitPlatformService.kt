package io.element.android.libraries.matrix.impl.platform

import io.element.android.libraries.core.meta.BuildMeta

/** Initialises the SDK's platform layer for this build; [classId] picks the setup. */
class RustInitPlatformService(
    private val buildMeta: BuildMeta,
    private val classId: Int,
)
