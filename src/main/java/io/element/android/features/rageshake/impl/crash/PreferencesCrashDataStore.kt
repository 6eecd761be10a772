package io.element.android.features.rageshake.impl.crash

import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory

/** Stores whether the app crashed. */
class PreferencesCrashDataStore(
    private val dataStoreFactory: DefaultPreferencesDataStoreFactory,
)
