package io.element.android.x.di

import com.fendetor.appyx.core.modality.BuildContext
import io.element.android.features.location.impl.live.service.LiveLocationSharingService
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
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppGraphTest {
    private val app = RuntimeEnvironment.getApplication() as ElementXApplication
    private val graph = AppGraph.Impl(app)

    @Test
    fun handsOutItsAppScopedServicesAndFillsWhatItInjects() {
        // A scoped provider builds its service once per graph; an unscoped accessor builds a new one each call.
        assertSame(graph.lockScreenService(), graph.lockScreenService())
        assertNotSame(graph.platformService(), graph.platformService())

        val service = LiveLocationSharingService()
        graph.inject(service)
        assertSame(graph.liveLocationSharingCoordinatorProvider(), service.coordinator)
        assertSame(graph.providesAppCoroutineScopeProvider(), service.appCoroutineScope)
    }

    @Test
    fun sessionGraphOfASignedInClientWiresItsServicesAndBuildsItsNodes() {
        val client = RustMatrixClient(RustMediaLoader(app.cacheDir), UserId("@alice:server"))
        val session = graph.getSessionGraphFactory().create(client) as `AppGraph$Impl$SessionGraphImpl`
        assertSame(session.linkNewDesktopHandlerProvider(), session.linkNewDesktopHandlerProvider())

        val factory = session.nodeFactories()[AccountDeactivationNode::class] as AssistedNodeFactory
        val node = factory.create(BuildContext(), emptyList()) as AccountDeactivationNode
        assertSame(client, node.presenter.dependencies.single())
    }
}
