package io.element.android.features.preferences.impl.notifications

import android.content.Context

/** Opens the system's notification settings for the app. */
class SystemSettingsOpener(private val context: Context)
