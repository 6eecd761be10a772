package io.element.android.libraries.roomselect.impl

/** Searches the session's rooms for the room picker. */
class RoomSelectSearchDataSource {
    /** Creates it from the providers [delegateFactory] holds. */
    interface Factory {
        class Impl(private val delegateFactory: Any) : Factory
    }
}
