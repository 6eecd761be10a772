package io.element.android.libraries.dateformatter.impl

/** Formats the time of a date. */
class DefaultDateFormatterTime(
    private val localDateTimeProvider: LocalDateTimeProvider,
    private val dateFormatters: DateFormatters,
)
