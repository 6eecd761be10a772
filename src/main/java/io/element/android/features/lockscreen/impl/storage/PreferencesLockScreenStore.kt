package io.element.android.features.lockscreen.impl.storage

import io.element.android.features.lockscreen.impl.LockScreenConfig
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory

/** Stores the lock screen's settings. */
class PreferencesLockScreenStore(
    private val dataStoreFactory: DefaultPreferencesDataStoreFactory,
    private val lockScreenConfig: LockScreenConfig,
)
