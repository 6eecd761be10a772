/*
 * Supplies a renderer that adds no extra developer options to the dependency graph, through a
 * factory that builds a new instance with no arguments on each call.
 */
package io.element.android.features.preferences.impl.developer

import dev.zacsweers.metro.internal.Factory

/** Shows no extra developer options. */
class NoopExtraDeveloperOptionsRenderer {
    class MetroFactory : Factory<NoopExtraDeveloperOptionsRenderer> {
        override fun invoke() = NoopExtraDeveloperOptionsRenderer()

        companion object : Factory<NoopExtraDeveloperOptionsRenderer> {
            @JvmField val INSTANCE = MetroFactory()

            // Delegates to the shared INSTANCE, so calling the companion and calling the class
            // give the same kind of result.
            override fun invoke() = INSTANCE.invoke()
        }
    }
}
