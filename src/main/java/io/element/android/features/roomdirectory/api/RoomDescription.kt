/*
 * Wraps a room id in a value type with data-class equality.
 */
package io.element.android.features.roomdirectory.api

import io.element.android.libraries.matrix.api.core.RoomId

data class RoomDescription(val roomId: RoomId)
