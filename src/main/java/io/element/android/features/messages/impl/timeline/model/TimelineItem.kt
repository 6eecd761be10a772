/*
 * Declares one item kind, Event, which carries an id string.
 */
package io.element.android.features.messages.impl.timeline.model

sealed interface TimelineItem {
    data class Event(val id: String) : TimelineItem
}
