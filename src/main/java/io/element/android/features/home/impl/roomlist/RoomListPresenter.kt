package io.element.android.features.home.impl.roomlist

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

/** Presents the home screen's room list; it keeps what it is built with. */
class RoomListPresenter(vararg val dependencies: Any?) {
    /** Builds the presenter from what its providers give, in their order. */
    class MetroFactory(vararg val dependencies: Provider<*>) : Factory<RoomListPresenter> {
        override fun invoke() = RoomListPresenter(*dependencies.map { it() }.toTypedArray())
    }
}
