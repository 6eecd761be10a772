package io.element.android.libraries.push.impl.pushgateway

import io.element.android.libraries.network.RetrofitFactory

/** Creates the push gateway's HTTP API; [classId] picks which gateway API it creates. */
class DefaultPushGatewayApiFactory(
    private val retrofitFactory: RetrofitFactory,
    private val classId: Int,
)
