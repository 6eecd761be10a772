package io.element.android.libraries.dateformatter.impl

/** Formats the month of a date. */
class DefaultDateFormatterMonth(
    private val localDateTimeProvider: LocalDateTimeProvider,
    private val dateFormatters: DateFormatters,
)
