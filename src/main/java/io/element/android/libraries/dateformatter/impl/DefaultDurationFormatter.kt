package io.element.android.libraries.dateformatter.impl

import java.util.Locale

/** Formats durations in the user's locale. */
class DefaultDurationFormatter(
    private val localeChangeObserver: DefaultLocaleChangeObserver,
    private val locale: Locale,
)
