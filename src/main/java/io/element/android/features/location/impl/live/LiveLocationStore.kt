package io.element.android.features.location.impl.live

import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory

/** Stores the session's live location shares. */
class LiveLocationStore(
    private val dataStoreFactory: DefaultPreferencesDataStoreFactory,
    private val sessionId: UserId,
)
