/*
 * A room member, identified only by its user id.
 */
package io.element.android.libraries.matrix.api.room

import io.element.android.libraries.matrix.api.core.UserId

data class RoomMember(val userId: UserId)
