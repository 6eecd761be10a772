package io.element.android.features.home.impl.filters

import dev.zacsweers.metro.internal.Factory

class RoomListFiltersPresenter {
    /** Hands out the flag it is built with. */
    class MetroFactory(private val value: Any) : Factory<Any> {
        override fun invoke(): Any = value
    }
}
