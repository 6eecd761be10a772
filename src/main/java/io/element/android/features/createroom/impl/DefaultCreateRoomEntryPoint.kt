/*
 * Declares an empty entry point and a stateless factory that makes a new instance per invoke.
 */
package io.element.android.features.createroom.impl

import dev.zacsweers.metro.internal.Factory

/** The room creation screens' entry point. */
class DefaultCreateRoomEntryPoint {
    class MetroFactory : Factory<DefaultCreateRoomEntryPoint> {
        override fun invoke() = DefaultCreateRoomEntryPoint()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
