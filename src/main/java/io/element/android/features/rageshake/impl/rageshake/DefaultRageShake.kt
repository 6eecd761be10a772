package io.element.android.features.rageshake.impl.rageshake

import android.content.Context

/** Detects the shake that opens a bug report. */
class DefaultRageShake(
    private val context: Context,
)
