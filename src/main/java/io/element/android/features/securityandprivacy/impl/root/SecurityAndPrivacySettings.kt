/*
 * Keeps room access data and a selection mode: spaceIds returns the stored list itself, the
 * settings wrap that access, and a single selection carries a room id string with a space room
 * that may be null.
 */
package io.element.android.features.securityandprivacy.impl.root

import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.spaces.SpaceRoom

/** Who may join: for space members, the spaces that grant access. */
data class SecurityAndPrivacyRoomAccess(private val spaces: List<RoomId>) {
    fun spaceIds() = spaces
}

data class SecurityAndPrivacySettings(val roomAccess: SecurityAndPrivacyRoomAccess)

sealed interface SpaceSelectionMode {
    data object None : SpaceSelectionMode
    data object Multiple : SpaceSelectionMode
    data class Single(val roomId: String, val spaceRoom: SpaceRoom?) : SpaceSelectionMode
}
