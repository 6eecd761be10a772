/*
 * Checks under Robolectric that the application built from the manifest is an ElementXApplication
 * whose graph reports, in its build metadata, an applicationId equal to the package name it runs
 * under.
 */
package io.element.android.x

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ElementXApplicationTest {
    @Test
    fun startsTheApplicationNamedInTheManifestWithItsGraph() {
        val app = RuntimeEnvironment.getApplication() as ElementXApplication
        assertEquals(app.packageName, app.appGraph.buildMeta().applicationId)
    }
}
