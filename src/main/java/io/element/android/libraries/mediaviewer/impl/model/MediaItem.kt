/*
 * Media items; Voice is an event item identified only by its event id.
 */
package io.element.android.libraries.mediaviewer.impl.model

sealed interface MediaItem {
    sealed interface Event : MediaItem

    data class Voice(val eventId: String) : Event
}
