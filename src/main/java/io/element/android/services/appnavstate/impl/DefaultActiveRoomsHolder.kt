package io.element.android.services.appnavstate.impl

/** The rooms open in each session. */
class DefaultActiveRoomsHolder {
    val rooms = mutableMapOf<String, MutableSet<Any>>()

    fun clear() {
        rooms.clear()
    }
}
