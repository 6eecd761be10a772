package io.element.android.services.appnavstate.impl

import dev.zacsweers.metro.internal.Factory

/** Holds the rooms the app has open. */
class DefaultActiveRoomsHolder {
    class MetroFactory : Factory<DefaultActiveRoomsHolder> {
        override fun invoke() = DefaultActiveRoomsHolder()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
