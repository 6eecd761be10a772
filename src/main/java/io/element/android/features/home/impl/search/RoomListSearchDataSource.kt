package io.element.android.features.home.impl.search

/** Searches the session's rooms for the room list. */
class RoomListSearchDataSource {
    /** Creates it from the providers [delegateFactory] holds. */
    interface Factory {
        class Impl(private val delegateFactory: Any) : Factory
    }
}
