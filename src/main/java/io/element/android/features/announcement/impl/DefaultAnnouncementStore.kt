package io.element.android.features.announcement.impl

import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory

/** Stores which announcements the user has seen. */
class DefaultAnnouncementStore(private val dataStoreFactory: DefaultPreferencesDataStoreFactory)
