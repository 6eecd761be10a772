/*
 * Room list loading states, either not loaded or loaded with a room count, and sync indicator
 * values.
 */
package io.element.android.libraries.matrix.api.roomlist

interface RoomList {
    sealed interface LoadingState {
        data object NotLoaded : LoadingState
        data class Loaded(val numberOfRooms: Int) : LoadingState
    }
}

interface RoomListService {
    enum class SyncIndicator { Show, Hide }
}
