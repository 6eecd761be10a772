package io.element.android.libraries.dateformatter.impl

/** Formats dates for the device's locale. */
class DateFormatters(
    private val localeChangeObserver: DefaultLocaleChangeObserver,
)
