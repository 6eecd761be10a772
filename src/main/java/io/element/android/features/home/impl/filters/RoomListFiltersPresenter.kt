package io.element.android.features.home.impl.filters

import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.permissions.impl.localnetwork.LocalNetworkPermissionChecker

/** Presents the room list's filters. */
class RoomListFiltersPresenter {
    /** Shared factory for the bindings without dependencies; [classId] selects which object is built. */
    class MetroFactory(private val classId: Int) : Factory<Any> {
        constructor(@Suppress("UNUSED_PARAMETER") flag: Boolean) : this(0)

        override fun invoke(): Any = when (classId) {
            0 -> RoomListFiltersPresenter()
            1 -> LocalNetworkPermissionChecker()
            else -> throw IllegalStateException("No binding for class id $classId")
        }
    }
}
