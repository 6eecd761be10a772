/*
 * Checks that the push history screen built from a signed-in session graph gets a presenter
 * factory bound to that session's client. The node comes from the session's node factories, and
 * the presenter factory is its first dependency. The delegate factory, typed as
 * CreatePollNode.MetroFactory, must return the exact client that was passed to the session graph.
 */
package io.element.android.libraries.troubleshoot.impl.history

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.poll.impl.create.CreatePollNode
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.media.RustMediaLoader
import io.element.android.x.ElementXApplication
import io.element.android.x.di.`AppGraph$Impl$SessionGraphImpl`
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushHistoryPresenterTest {
    @Test
    fun `the session graph's push history screen gets a presenter factory over the client`() {
        val app = RuntimeEnvironment.getApplication() as ElementXApplication
        val client = RustMatrixClient(RustMediaLoader(app.cacheDir), UserId("@alice:server"))
        val session = app.appGraph.getSessionGraphFactory().create(client) as `AppGraph$Impl$SessionGraphImpl`
        val node = (session.nodeFactories().getValue(PushHistoryNode::class) as AssistedNodeFactory).create(BuildContext(), emptyList<Plugin>()) as PushHistoryNode
        val presenterFactory = node.dependencies[0] as PushHistoryPresenter.Factory.Impl
        // The explicit type makes compilation fail if the declared type of delegateFactory
        // changes.
        val delegate: CreatePollNode.MetroFactory = presenterFactory.delegateFactory
        // assertSame shows the delegate returns the client instance itself, not an equal copy.
        assertSame(client, delegate.presenterFactory())
    }
}
