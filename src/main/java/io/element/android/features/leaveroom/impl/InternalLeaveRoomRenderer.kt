package io.element.android.features.leaveroom.impl

import dev.zacsweers.metro.internal.Factory

class InternalLeaveRoomRenderer {
    /** Builds this object; the graph passes the factory itself as a provider. */
    object MetroFactory : Factory<InternalLeaveRoomRenderer> {
        override fun invoke() = InternalLeaveRoomRenderer()
    }
}
