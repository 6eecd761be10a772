package io.element.android.libraries.push.impl.test

import io.element.android.libraries.push.impl.pushgateway.PushGatewayNotifyRequest

/** Sends a test push through the current push provider. */
class DefaultTestPush(private val pushGatewayNotifyRequest: PushGatewayNotifyRequest) {
    typealias MetroFactory = `DefaultTestPush$MetroFactory`
}
