package io.element.android.features.home.impl.roomlist

import dev.zacsweers.metro.Provider

/** Presents the home screen's room list. */
class RoomListPresenter {
    /** Holds the providers the room list presenter is built from, in their order. */
    class MetroFactory(vararg val dependencies: Provider<*>)
}
