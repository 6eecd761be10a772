package io.element.android.libraries.androidutils.system

import android.content.Context

/** Opens the system screens that the app sends the user to. */
class ExternalIntentLauncher(private val context: Context)
