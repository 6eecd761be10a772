package io.element.android.features.login.impl.classic

import android.content.Context

/** Looks for the classic app on the device, for the classic connection. */
class ElementClassicAppDetector(private val context: Context)
