package io.element.android.features.home.impl.roomlist

import io.element.android.libraries.matrix.impl.RustMatrixClient

/** The actions the room list offers on a room, through the client. */
class RoomListActions(private val client: RustMatrixClient)
