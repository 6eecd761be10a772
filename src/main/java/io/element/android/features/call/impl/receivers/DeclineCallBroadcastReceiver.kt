package io.element.android.features.call.impl.receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.element.android.features.call.impl.utils.DefaultActiveCallManager
import io.element.android.x.ElementXApplication
import kotlinx.coroutines.CoroutineScope

/** Receives the "decline" action of an incoming call's notification; the app graph fills its fields. */
class DeclineCallBroadcastReceiver : BroadcastReceiver() {
    lateinit var activeCallManager: DefaultActiveCallManager
    lateinit var appCoroutineScope: CoroutineScope

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as ElementXApplication).appGraph.inject(this)
    }
}
