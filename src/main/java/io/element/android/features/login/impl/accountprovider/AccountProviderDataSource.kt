package io.element.android.features.login.impl.accountprovider

import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import kotlinx.coroutines.CoroutineScope

/** Holds the account provider the user signs in with. */
class AccountProviderDataSource(
    private val enterpriseService: DefaultEnterpriseService,
    private val appPreferencesStore: DefaultAppPreferencesStore,
    private val appCoroutineScope: CoroutineScope,
)
