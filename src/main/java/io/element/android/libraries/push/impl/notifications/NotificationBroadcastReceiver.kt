package io.element.android.libraries.push.impl.notifications

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.element.android.x.ElementXApplication
import org.maplibre.android.maps.AnnotationManager

/** Receives the actions of the app's notifications; the app graph fills its handler. */
class NotificationBroadcastReceiver : BroadcastReceiver() {
    lateinit var notificationBroadcastReceiverHandler: AnnotationManager

    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as ElementXApplication).appGraph.inject(this)
    }
}
