/*
 * The state carries only an eventSink; NavigateTo names one event by its session, room and event
 * id.
 */
package io.element.android.libraries.troubleshoot.impl.history

data class PushHistoryState(val eventSink: (PushHistoryEvents) -> Unit)

sealed interface PushHistoryEvents {
    data class NavigateTo(val sessionId: String, val roomId: String, val eventId: String) : PushHistoryEvents
}
