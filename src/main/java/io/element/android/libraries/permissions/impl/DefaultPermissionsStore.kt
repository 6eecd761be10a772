package io.element.android.libraries.permissions.impl

import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory

/** Stores which permissions were asked for. */
class DefaultPermissionsStore(
    private val dataStoreFactory: DefaultPreferencesDataStoreFactory,
)
