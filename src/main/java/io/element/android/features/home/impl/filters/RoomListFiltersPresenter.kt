package io.element.android.features.home.impl.filters

import dev.zacsweers.metro.internal.Factory

/** Presents the room list's filters. */
class RoomListFiltersPresenter {
    /** Builds the presenter for class id 0. */
    class MetroFactory(private val classId: Int) : Factory<Any> {
        constructor(@Suppress("UNUSED_PARAMETER") flag: Boolean) : this(0)

        override fun invoke(): Any = when (classId) {
            0 -> RoomListFiltersPresenter()
            else -> throw IllegalStateException("No binding for class id $classId")
        }
    }
}
