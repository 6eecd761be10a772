package io.element.android.libraries.push.impl.pushgateway

/** Asks the push gateway, through the API its factory creates, to notify a pusher. */
class PushGatewayNotifyRequest(private val pushGatewayApiFactory: DefaultPushGatewayApiFactory)
