package io.element.android.libraries.push.impl

/** The push service; it holds the VoIP pushes still waiting to be handled. */
class DefaultPushService {
    val pendingVoipPushes = mutableListOf<Any>()

    fun close() {
        pendingVoipPushes.clear()
    }
}
