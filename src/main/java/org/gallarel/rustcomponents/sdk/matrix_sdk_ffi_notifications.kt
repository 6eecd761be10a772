package org.gallarel.rustcomponents.sdk

/** Runs block on this object, then destroys it, whether block returns or throws. */
inline fun <T : Disposable?, R> T.use(block: (T) -> R): R =
    try {
        block(this)
    } finally {
        this?.destroy()
    }

sealed class NotificationEvent : MessageType() {
    data class Timeline(val event: TimelineEvent) : NotificationEvent()

    data class Invite(val sender: String) : NotificationEvent()
}

/** A timeline event as the notification client resolved it. */
open class TimelineEvent(private val senderId: String, private val content: TimelineEventContent) : Disposable {
    open fun senderId(): String = senderId

    open fun content(): TimelineEventContent = content

    override fun destroy() {}
}

class TimelineEventContent(val body: String) : Disposable {
    override fun destroy() {}
}

data class SpaceRoom(val roomId: String)

data class SpaceFilter(val spaceRoom: SpaceRoom, val level: UInt, val descendants: List<String>)
