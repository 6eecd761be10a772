package io.element.android.libraries.dateformatter.impl

import android.content.Context

/** Tells the date formatters when the device's locale changes. */
class DefaultLocaleChangeObserver(
    private val context: Context,
)
