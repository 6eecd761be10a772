package io.element.android.libraries.pushproviders.unifiedpush

import kotlinx.coroutines.CoroutineScope

/** Limits how often a removed push gateway is handled. */
class UnifiedPushRemovedGatewayThrottler(
    private val appCoroutineScope: CoroutineScope,
)
