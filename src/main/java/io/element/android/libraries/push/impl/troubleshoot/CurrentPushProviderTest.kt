/*
 * Holds the push service, a session id and a string provider as public read-only properties,
 * nothing more.
 */
package io.element.android.libraries.push.impl.troubleshoot

import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

class CurrentPushProviderTest(
    val pushService: DefaultPushService,
    val sessionId: String,
    val stringProvider: AndroidStringProvider,
)
