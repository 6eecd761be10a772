/*
 * Checks the QR-code login graph that the application's graph creates. One graph hands out a
 * single login manager, while a second graph gets its own. The graph's node factory map builds
 * login screens wired either with that manager or with the application's build metadata. Screens
 * are built through AssistedNodeFactory with a fresh BuildContext and no plugins.
 */
package io.element.android.x.di

import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.plugin.Plugin
import io.element.android.features.login.impl.di.QrCodeLoginBindings
import io.element.android.features.login.impl.screens.qrcode.error.QrCodeErrorNode
import io.element.android.features.login.impl.screens.qrcode.intro.QrCodeIntroNode
import io.element.android.features.login.impl.screens.qrcode.scan.QrCodeScanNode
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.x.ElementXApplication
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class QrCodeLoginGraphImplTest {
    @Test
    fun `the QR login graph gives one login manager and the factories of its screens`() {
        val appGraph = (RuntimeEnvironment.getApplication() as ElementXApplication).appGraph
        val qrGraph = appGraph.create()
        val manager = qrGraph.qrCodeLoginManager()
        assertSame(manager, qrGraph.qrCodeLoginManager())
        // A second create() yields another graph, so the manager is shared within one graph but
        // not between two.
        assertNotSame(manager, appGraph.create().qrCodeLoginManager())

        val factories = (qrGraph as QrCodeLoginBindings).nodeFactories()
        // The map must hold exactly 30 entries; adding or removing a screen factory changes this
        // count.
        assertEquals(30, factories.size)
        // getValue throws NoSuchElementException when a node class has no factory, and the cast
        // fails if the entry is of another type.
        fun build(key: kotlin.reflect.KClass<*>) = (factories.getValue(key) as AssistedNodeFactory).create(BuildContext(), emptyList<Plugin>())
        assertEquals(appGraph.buildMeta(), (build(QrCodeErrorNode::class) as QrCodeErrorNode).buildMeta)
        assertTrue(build(QrCodeIntroNode::class) is QrCodeIntroNode)
        // The scan screen's presenter must take the manager as its first dependency.
        assertSame(manager, (build(QrCodeScanNode::class) as QrCodeScanNode).presenter.dependencies[0])
    }
}
