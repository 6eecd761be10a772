package io.element.android.features.invite.impl

/** The rooms whose invites the user has already seen. */
class DefaultSeenInvitesStore {
    val seenRoomIds = mutableSetOf<String>()

    fun reset() {
        seenRoomIds.clear()
    }
}
