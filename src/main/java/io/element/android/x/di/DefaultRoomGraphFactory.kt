package io.element.android.x.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

/** Creates the dependency graph of a room, on top of the session graph it is given. */
class DefaultRoomGraphFactory(private val sessionGraph: SessionGraph) {
    /** Builds a [DefaultRoomGraphFactory] on the session graph its provider gives. */
    class MetroFactory(private val sessionGraph: Provider<*>) : Factory<DefaultRoomGraphFactory> {
        override fun invoke() = DefaultRoomGraphFactory(sessionGraph() as SessionGraph)
    }
}
