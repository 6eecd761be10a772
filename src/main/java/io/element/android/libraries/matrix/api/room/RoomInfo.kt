/*
 * Room summary: joined member count, with encryption and join rule possibly unknown (null).
 */
package io.element.android.libraries.matrix.api.room

import io.element.android.libraries.matrix.api.room.join.JoinRule

data class RoomInfo(val joinedMembersCount: Long, val isEncrypted: Boolean?, val joinRule: JoinRule?)
