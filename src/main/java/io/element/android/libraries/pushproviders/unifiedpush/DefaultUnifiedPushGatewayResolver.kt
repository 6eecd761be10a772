package io.element.android.libraries.pushproviders.unifiedpush

import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.push.impl.pushgateway.DefaultPushGatewayApiFactory

/** Finds the push gateway that a UnifiedPush endpoint is served by. */
class DefaultUnifiedPushGatewayResolver(
    private val pushGatewayApiFactory: DefaultPushGatewayApiFactory,
    private val coroutineDispatchers: CoroutineDispatchers,
) {
    /** The answer of a gateway that is not a Matrix push gateway. */
    object NoMatrixGatewayResp
}
