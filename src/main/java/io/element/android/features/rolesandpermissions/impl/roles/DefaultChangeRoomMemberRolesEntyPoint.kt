package io.element.android.features.rolesandpermissions.impl.roles

import dev.zacsweers.metro.internal.Factory

class DefaultChangeRoomMemberRolesEntyPoint {
    /** Builds this object; the graph passes the factory itself as a provider. */
    object MetroFactory : Factory<DefaultChangeRoomMemberRolesEntyPoint> {
        override fun invoke() = DefaultChangeRoomMemberRolesEntyPoint()
    }
}
