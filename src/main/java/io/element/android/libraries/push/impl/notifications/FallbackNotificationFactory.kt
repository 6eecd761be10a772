package io.element.android.libraries.push.impl.notifications

import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock

/** Builds the notification shown when an event can't be resolved. */
class FallbackNotificationFactory(
    private val clock: DefaultSystemClock,
)
