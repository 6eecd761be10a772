/*
 * The state exposes one event sink; sending ComputeForMessage asks for a timeline event's actions,
 * given the user's permissions.
 */
package io.element.android.features.messages.impl.actionlist

import io.element.android.features.messages.impl.actionlist.model.UserEventPermissions
import io.element.android.features.messages.impl.timeline.model.TimelineItem

data class ActionListState(val eventSink: (ActionListEvent) -> Unit)

sealed interface ActionListEvent {
    data class ComputeForMessage(val event: TimelineItem.Event, val userEventPermissions: UserEventPermissions) : ActionListEvent
}
