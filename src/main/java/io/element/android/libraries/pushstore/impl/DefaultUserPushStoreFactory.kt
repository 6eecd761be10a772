package io.element.android.libraries.pushstore.impl

import android.content.Context
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory

/** Creates each session's push store. */
class DefaultUserPushStoreFactory(
    private val context: Context,
    private val dataStoreFactory: DefaultPreferencesDataStoreFactory,
)
