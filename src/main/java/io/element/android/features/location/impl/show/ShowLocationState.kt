/*
 * Holds the location screen's event sink; its one event, Share, and the share item each carry a
 * Location.
 */
package io.element.android.features.location.impl.show

import io.element.android.features.location.api.Location

data class ShowLocationState(val eventSink: (ShowLocationEvent) -> Unit)

sealed interface ShowLocationEvent {
    data class Share(val location: Location) : ShowLocationEvent
}

data class LocationShareItem(val location: Location)
