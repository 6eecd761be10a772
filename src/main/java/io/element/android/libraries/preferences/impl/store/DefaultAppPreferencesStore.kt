package io.element.android.libraries.preferences.impl.store

import io.element.android.libraries.core.meta.BuildMeta

/** Stores the app-wide preferences. */
class DefaultAppPreferencesStore(
    private val buildMeta: BuildMeta,
    private val dataStoreFactory: DefaultPreferencesDataStoreFactory,
)
