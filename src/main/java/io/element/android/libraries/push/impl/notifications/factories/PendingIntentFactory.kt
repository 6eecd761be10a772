package io.element.android.libraries.push.impl.notifications.factories

import android.content.Context
import io.element.android.libraries.push.impl.notifications.NotificationActionIds
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.intent.DefaultIntentProvider

/** Creates the pending intents that notifications open the app with. */
class PendingIntentFactory(
    private val context: Context,
    private val intentProvider: DefaultIntentProvider,
    private val clock: DefaultSystemClock,
    private val actionIds: NotificationActionIds,
)
