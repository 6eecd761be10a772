package io.element.android.libraries.dateformatter.impl

/** Formats a day relative to today. */
class DefaultDateFormatterDay(
    private val localDateTimeProvider: LocalDateTimeProvider,
    private val dateFormatters: DateFormatters,
)
