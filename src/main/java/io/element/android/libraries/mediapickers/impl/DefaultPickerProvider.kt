package io.element.android.libraries.mediapickers.impl

import android.content.Context

/** Gives the pickers that choose media and files. */
class DefaultPickerProvider(private val context: Context)
