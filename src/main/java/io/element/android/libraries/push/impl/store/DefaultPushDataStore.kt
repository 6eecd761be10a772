package io.element.android.libraries.push.impl.store

import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.push.impl.db.PushDatabase

/** Stores what the app knows about the pushes it received. */
class DefaultPushDataStore(
    private val pushDatabase: PushDatabase,
    private val dateFormatter: DefaultDateFormatter,
    private val dispatchers: CoroutineDispatchers,
    private val preferencesDataStoreFactory: DefaultPreferencesDataStoreFactory,
)
