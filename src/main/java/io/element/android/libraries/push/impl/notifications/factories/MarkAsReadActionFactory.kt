package io.element.android.libraries.push.impl.notifications.factories

import android.content.Context
import io.element.android.libraries.push.impl.notifications.NotificationActionIds
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock

/** Creates the notifications' mark-as-read action. */
class MarkAsReadActionFactory(
    private val context: Context,
    private val actionIds: NotificationActionIds,
    private val stringProvider: AndroidStringProvider,
    private val clock: DefaultSystemClock,
)
