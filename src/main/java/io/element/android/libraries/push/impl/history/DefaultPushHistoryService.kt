package io.element.android.libraries.push.impl.history

import android.content.Context
import io.element.android.libraries.push.impl.db.PushDatabase
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock

/** Records the pushes received. */
class DefaultPushHistoryService(
    private val pushDatabase: PushDatabase,
    private val clock: DefaultSystemClock,
    private val context: Context,
)
