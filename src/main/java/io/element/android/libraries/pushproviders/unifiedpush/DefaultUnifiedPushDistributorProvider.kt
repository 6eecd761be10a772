package io.element.android.libraries.pushproviders.unifiedpush

import android.content.Context

/** Lists the UnifiedPush distributors installed on the device. */
class DefaultUnifiedPushDistributorProvider(
    private val context: Context,
)
