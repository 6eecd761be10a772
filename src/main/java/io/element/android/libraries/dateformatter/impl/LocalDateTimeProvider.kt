package io.element.android.libraries.dateformatter.impl

import java.time.Clock
import java.time.ZoneId

/** Gives the current local date and time. */
class LocalDateTimeProvider(
    private val clock: Clock,
    private val timeZone: ZoneId,
)
