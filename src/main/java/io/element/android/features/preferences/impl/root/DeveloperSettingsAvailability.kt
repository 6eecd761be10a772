package io.element.android.features.preferences.impl.root

import io.element.android.libraries.core.meta.BuildMeta

/** Tells the preferences root whether to offer the developer settings, from the build. */
class DeveloperSettingsAvailability(private val buildMeta: BuildMeta)
