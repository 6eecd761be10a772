package io.element.android.libraries.featureflag.impl

import io.element.android.libraries.core.meta.BuildMeta

/** Tells which features are enabled. */
class DefaultFeatureFlagService(
    private val features: Set<*>,
    private val buildMeta: BuildMeta,
    private val featuresProvider: DefaultFeaturesProvider,
)
