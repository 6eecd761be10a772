package io.element.android.libraries.pushproviders.unifiedpush

import io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret

/** Gives the UnifiedPush provider its configuration, from the client secret and the store. */
class UnifiedPushConfigProvider(
    private val pushClientSecret: DefaultPushClientSecret,
    private val unifiedPushStore: SharedPreferencesUnifiedPushStore,
)
