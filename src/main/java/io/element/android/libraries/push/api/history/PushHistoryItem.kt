package io.element.android.libraries.push.api.history

/** A received push; the ids are those that the push could be resolved to, if any. */
data class PushHistoryItem(val sessionId: String?, val roomId: String?, val eventId: String?)
