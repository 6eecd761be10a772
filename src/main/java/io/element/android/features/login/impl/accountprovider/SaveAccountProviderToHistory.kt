package io.element.android.features.login.impl.accountprovider

import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore

/** Keeps the account provider the user signed in with in the history of providers. */
class SaveAccountProviderToHistory(
    private val accountProviderDataSource: AccountProviderDataSource,
    private val appPreferencesStore: DefaultAppPreferencesStore,
)
