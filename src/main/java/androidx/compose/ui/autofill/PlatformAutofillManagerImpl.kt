package androidx.compose.ui.autofill

import android.content.Context
import io.element.android.libraries.core.meta.BuildMeta

/** Shrunk under this name: builds the notification the live location sharing service runs under. */
class PlatformAutofillManagerImpl(
    private val context: Context,
    private val buildMeta: BuildMeta,
)
