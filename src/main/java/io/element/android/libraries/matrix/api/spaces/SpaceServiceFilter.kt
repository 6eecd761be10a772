package io.element.android.libraries.matrix.api.spaces

import io.element.android.libraries.matrix.api.core.RoomId

/** A space filter: the space, its depth level and the rooms below it. */
data class SpaceServiceFilter(
    val spaceRoom: SpaceRoom,
    val level: Int,
    val descendants: List<RoomId>,
)
