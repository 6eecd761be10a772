package io.element.android.libraries.pushproviders.unifiedpush

import android.content.Context
import io.element.android.libraries.pushproviders.unifiedpush.registration.EndpointRegistrationHandler

/** Registers the app with the UnifiedPush distributor. */
class DefaultRegisterUnifiedPushUseCase(
    private val context: Context,
    private val endpointRegistrationHandler: EndpointRegistrationHandler,
)
