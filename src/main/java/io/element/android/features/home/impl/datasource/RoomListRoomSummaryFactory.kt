package io.element.android.features.home.impl.datasource

/** Makes the room list's room summaries, with their dates and last messages formatted. */
class RoomListRoomSummaryFactory(
    private val dateFormatter: Any?,
    private val lastMessageFormatter: LastMessageFormatter,
)
