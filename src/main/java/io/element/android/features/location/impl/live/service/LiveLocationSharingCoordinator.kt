package io.element.android.features.location.impl.live.service

import android.content.Context
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock

/** Coordinates the live location shares in progress. */
class LiveLocationSharingCoordinator(
    private val context: Context,
    private val clock: DefaultSystemClock,
)
