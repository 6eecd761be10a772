/*
 * Maps an SDK space room to the app's space room, carrying over only its room id.
 */
package io.element.android.libraries.matrix.impl.spaces

import io.element.android.libraries.matrix.api.spaces.SpaceRoom
import org.gallarel.rustcomponents.sdk.SpaceRoom as RustSpaceRoom

object SpaceRoomMapper {
    fun map(spaceRoom: RustSpaceRoom): SpaceRoom = SpaceRoom(spaceRoom.roomId)
}
