package io.element.android.x

import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ElementXApplicationTest {
    @Test
    fun startsTheApplicationNamedInTheManifest() {
        assertTrue(RuntimeEnvironment.getApplication() is ElementXApplication)
    }
}
