package io.element.android.libraries.dateformatter.impl

import android.content.Context

/** Tells when the date, time or time zone changes. */
class DefaultDateTimeObserver(
    private val context: Context,
)
