/*
 * Wraps one RoomMember in a data class, which gives it value equality and copy.
 */
package io.element.android.features.roomdetails.impl.members

import io.element.android.libraries.matrix.api.room.RoomMember

data class RoomMemberWithIdentityState(val roomMember: RoomMember)
