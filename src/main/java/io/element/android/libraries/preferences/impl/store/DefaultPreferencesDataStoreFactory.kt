package io.element.android.libraries.preferences.impl.store

import android.content.Context

/** Creates the app's preference data stores. */
class DefaultPreferencesDataStoreFactory(
    private val context: Context,
)
