/*
 * Exercises the dependency graph behind ElementXApplication under Robolectric. The first test
 * builds its own AppGraph.Impl and compares repeated calls by identity to tell scoped services
 * from unscoped ones. The second lets Android create an activity and deliver a broadcast, then
 * checks that their fields hold the exact objects of the application's graph. The third creates a
 * session graph from a signed-in RustMatrixClient, builds a node through its assisted factory and
 * follows the client into that node's presenter.
 */
package io.element.android.x.di

import android.content.Intent
import android.os.Looper
import com.bumble.appyx.core.modality.BuildContext
import io.element.android.features.call.impl.receivers.DeclineCallBroadcastReceiver
import io.element.android.features.call.impl.ui.IncomingCallActivity
import io.element.android.features.logout.impl.AccountDeactivationNode
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.media.RustMediaLoader
import io.element.android.x.ElementXApplication
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    private val app = RuntimeEnvironment.getApplication() as ElementXApplication
    /**
     * A graph separate from app.appGraph, built fresh for each test instance, so the scoped
     * services compared here are not the application's own.
     */
    private val graph = AppGraph.Impl(app)

    @Test
    fun handsOutItsAppScopedServices() {
        // A scoped provider builds its service once per graph; an unscoped accessor builds a new one each call.
        assertSame(graph.lockScreenService(), graph.lockScreenService())
        assertNotSame(graph.platformService(), graph.platformService())

    }

    @Test
    fun activityAndReceiverThatAndroidStartsAreFilledFromTheAppGraph() {
        // Android creates the activity and hands the broadcast over; each asks the app's own graph to fill it.
        val activity = Robolectric.buildActivity(IncomingCallActivity::class.java).create().get()
        // assertSame demands the very instances that app.appGraph returns, so the activity must be
        // filled from the application's graph rather than from a newly built one.
        assertSame(app.appGraph.providesAppCoroutineScopeProvider(), activity.appCoroutineScope)
        assertSame(app.appGraph.defaultActiveCallManagerProvider(), activity.activeCallManager)

        val intent = Intent(app, DeclineCallBroadcastReceiver::class.java)
        app.sendBroadcast(intent)
        // Under Robolectric the broadcast waits on the main looper; idling it delivers the intent
        // before the receivers are inspected.
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails if the registered receivers hold no DeclineCallBroadcastReceiver, or more
        // than one.
        val receiver = shadowOf(app).registeredReceivers.map { it.broadcastReceiver }.filterIsInstance<DeclineCallBroadcastReceiver>().single()
        assertSame(app.appGraph.defaultActiveCallManagerProvider(), receiver.activeCallManager)
    }

    @Test
    fun sessionGraphOfASignedInClientWiresItsServicesAndBuildsItsNodes() {
        val client = RustMatrixClient(RustMediaLoader(app.cacheDir), UserId("@alice:server"))
        // The cast reaches linkNewDesktopHandlerProvider and nodeFactories on the concrete session
        // graph class, and throws ClassCastException if create returns any other type.
        val session = graph.getSessionGraphFactory().create(client) as `AppGraph$Impl$SessionGraphImpl`
        // Getting the same object twice shows that the handler is scoped to this session graph.
        assertSame(session.linkNewDesktopHandlerProvider(), session.linkNewDesktopHandlerProvider())

        // nodeFactories is keyed by node class; the cast fails when the entry is absent or is not
        // an AssistedNodeFactory.
        val factory = session.nodeFactories()[AccountDeactivationNode::class] as AssistedNodeFactory
        val node = factory.create(BuildContext(), emptyList()) as AccountDeactivationNode
        // The presenter must hold exactly one dependency, and it must be the client the session
        // graph was created from.
        assertSame(client, node.presenter.dependencies.single())
    }
}
