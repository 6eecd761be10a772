package io.element.android.libraries.pushproviders.unifiedpush

import android.content.Context
import android.content.SharedPreferences

/** Stores the UnifiedPush endpoints and gateways. */
class SharedPreferencesUnifiedPushStore(
    private val context: Context,
    private val sharedPreferences: SharedPreferences,
)
