package io.element.android.libraries.pushproviders.unifiedpush

import android.content.Context
import io.element.android.libraries.push.impl.DefaultPusherSubscriber

/** Unregisters the session from its UnifiedPush distributor. */
class DefaultUnregisterUnifiedPushUseCase(
    private val context: Context,
    private val unifiedPushStore: SharedPreferencesUnifiedPushStore,
    private val pusherSubscriber: DefaultPusherSubscriber,
)
