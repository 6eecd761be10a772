package io.element.android.libraries.dateformatter.impl

import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

/** Formats a date relative to now. */
class DefaultDateFormatterRelative(
    private val stringProvider: AndroidStringProvider,
    private val localDateTimeProvider: LocalDateTimeProvider,
    private val dateFormatters: DateFormatters,
    private val dateFormatterDay: DefaultDateFormatterDay,
)
