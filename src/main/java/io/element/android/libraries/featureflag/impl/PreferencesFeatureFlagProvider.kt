package io.element.android.libraries.featureflag.impl

import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory

/** Gives the feature flag values this build may override, kept in the app's preferences. */
class PreferencesFeatureFlagProvider(
    private val buildMeta: BuildMeta,
    private val dataStoreFactory: DefaultPreferencesDataStoreFactory,
)
