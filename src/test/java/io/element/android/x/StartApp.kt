package io.element.android.x

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The launcher: Robolectric plays the host, creating the Application named in the manifest and
 * calling its onCreate as Android does. Run it with the README's start command.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication() as ElementXApplication
        println("Started ${app.javaClass.name} (${app.packageName})")
        val graph = app.appGraph
        println("App graph ${graph.javaClass.name}: ${graph.buildMeta()}")
        println("Screens it builds: ${graph.nodeFactories().keys.joinToString { it.simpleName.orEmpty() }}")
    }
}
