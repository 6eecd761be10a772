/*
 * Its no-argument Metro factory builds a fresh entry point on each invoke and holds no state, so
 * the single INSTANCE can be shared.
 */
package io.element.android.libraries.roomselect.impl

import dev.zacsweers.metro.internal.Factory

/** The room picker's entry point. */
class DefaultRoomSelectEntryPoint {
    class MetroFactory : Factory<DefaultRoomSelectEntryPoint> {
        override fun invoke() = DefaultRoomSelectEntryPoint()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
