/*
 * Keeps String-keyed mutable room sets in one map that clear empties; its stateless Metro factory
 * returns a new, empty holder on each invoke.
 */
package io.element.android.services.appnavstate.impl

import dev.zacsweers.metro.internal.Factory

/** The rooms open in each session. */
class DefaultActiveRoomsHolder {
    val rooms = mutableMapOf<String, MutableSet<Any>>()

    fun clear() {
        rooms.clear()
    }

    class MetroFactory : Factory<DefaultActiveRoomsHolder> {
        override fun invoke() = DefaultActiveRoomsHolder()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
