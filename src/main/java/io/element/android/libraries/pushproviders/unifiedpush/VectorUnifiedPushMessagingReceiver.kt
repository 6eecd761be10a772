/*
 * Each broadcast reaches onReceive, which casts the application context to ElementXApplication and
 * has its appGraph inject this receiver. That call fills the lateinit fields below, and no field
 * is set before it runs.
 */
package io.element.android.libraries.pushproviders.unifiedpush

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import io.element.android.features.call.impl.utils.WidgetMessageSerializer
import io.element.android.libraries.push.api.push.FetchPushForegroundServiceManager
import io.element.android.libraries.push.impl.push.DefaultPushHandler
import io.element.android.libraries.pushproviders.unifiedpush.registration.EndpointRegistrationHandler
import io.element.android.x.ElementXApplication
import io.element.encrypteddb.utils.ReplaceDatabaseKey
import io.sentry.PropagationContext
import kotlinx.coroutines.CoroutineScope
import okio.internal.DefaultSocket

/** Receives the UnifiedPush distributor's messages and endpoint changes; the app graph fills its fields. */
class VectorUnifiedPushMessagingReceiver : BroadcastReceiver() {
    /**
     * Reading this or any other lateinit field here before onReceive's inject call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var pushParser: WidgetMessageSerializer
    lateinit var pushHandler: DefaultPushHandler
    lateinit var unifiedPushStore: SharedPreferencesUnifiedPushStore
    lateinit var unifiedPushGatewayResolver: DefaultUnifiedPushGatewayResolver
    lateinit var unifiedPushGatewayUrlResolver: ReplaceDatabaseKey
    lateinit var newGatewayHandler: DefaultSocket
    lateinit var removedGatewayHandler: PropagationContext
    lateinit var endpointRegistrationHandler: EndpointRegistrationHandler
    lateinit var fetchPushForegroundServiceManager: FetchPushForegroundServiceManager
    /**
     * The scope comes from the graph like every other field here; the receiver does not create it.
     */
    lateinit var coroutineScope: CoroutineScope

    /**
     * The cast throws ClassCastException when the application object is not an
     * ElementXApplication, and then no field gets filled.
     */
    override fun onReceive(context: Context, intent: Intent) {
        (context.applicationContext as ElementXApplication).appGraph.inject(this)
    }
}
