package io.element.android.libraries.androidutils.clipboard

import android.content.Context

/** Copies text to the clipboard. */
class AndroidClipboardHelper(
    private val context: Context,
)
