package io.element.android.features.rageshake.impl.screenshot

import android.content.Context

/** Holds the screenshot a bug report sends. */
class DefaultScreenshotHolder(
    private val context: Context,
)
