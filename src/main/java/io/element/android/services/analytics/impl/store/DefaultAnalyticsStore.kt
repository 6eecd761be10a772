package io.element.android.services.analytics.impl.store

import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory

/** Stores whether the user agreed to send analytics. */
class DefaultAnalyticsStore(private val dataStoreFactory: DefaultPreferencesDataStoreFactory)
