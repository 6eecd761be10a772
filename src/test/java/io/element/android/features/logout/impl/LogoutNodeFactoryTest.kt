/*
 * Checks the node factory map exposed by the app graph, where each entry is a
 * LogoutNode_AssistedFactory.Impl whose create builds a node from its delegate factory. Nodes
 * built from the map carry graph-provided dependencies, a hand-built factory passes its providers'
 * values through to the presenter, and a delegate of the wrong type fails with ClassCastException
 * when create runs.
 */
package io.element.android.features.logout.impl

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.plugin.Plugin
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.provider
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.login.impl.qrcode.QrCodeLoginFlowNode
import io.element.android.features.login.impl.screens.classic.missingkeybackup.MissingKeyBackupNode
import io.element.android.features.login.impl.screens.onboarding.OnBoardingNode
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.x.ElementXApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.reflect.KClass

@RunWith(RobolectricTestRunner::class)
class LogoutNodeFactoryTest {
    @Test
    fun `the graph's map builds each node from its delegate, and a mismatched delegate fails on create`() {
        val graph = (RuntimeEnvironment.getApplication() as ElementXApplication).appGraph
        val factories = graph.nodeFactories()
        // Every looked-up value is cast to the same Impl type; getValue throws if a key has no
        // entry.
        fun build(key: KClass<*>) = (factories.getValue(key) as LogoutNode_AssistedFactory.Impl).create(BuildContext(), emptyList<Plugin>())

        // The node's first dependency is the app graph instance itself.
        assertSame(graph, (build(QrCodeLoginFlowNode::class) as QrCodeLoginFlowNode).dependencies[0])
        assertEquals(listOf(graph.buildMeta()), (build(MissingKeyBackupNode::class) as MissingKeyBackupNode).presenter.dependencies.toList())
        assertTrue(build(OnBoardingNode::class) is OnBoardingNode)

        // Class id 0 with a LogoutNode factory wrapping a session cache factory built from three
        // providers.
        val logout = LogoutNode_AssistedFactory.Impl(0, LogoutNode.MetroFactory(MatrixSessionCache.MetroFactory(InstanceFactory("client"), provider { "encryption" }, provider { "scheduler" }, 3)))
            .create(BuildContext(), emptyList<Plugin>()) as LogoutNode
        // The three values reach the presenter in argument order.
        assertEquals(listOf("client", "encryption", "scheduler"), logout.presenter.dependencies.toList())

        // Any class id without a case reads a root presenter factory from the delegate; another type fails the cast.
        assertThrows(ClassCastException::class.java) {
            LogoutNode_AssistedFactory.Impl(99, LogoutNode.MetroFactory(provider { RootPresenter() })).create(BuildContext(), emptyList<Plugin>())
        }
        assertThrows(ClassCastException::class.java) {
            // Class id 0 given a StartChatFlowNode factory also fails the cast, so each id's
            // delegate type must match.
            LogoutNode_AssistedFactory.Impl(0, StartChatFlowNode.MetroFactory(provider { null })).create(BuildContext(), emptyList<Plugin>())
        }
    }
}
