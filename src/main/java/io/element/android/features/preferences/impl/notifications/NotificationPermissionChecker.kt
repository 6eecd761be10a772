package io.element.android.features.preferences.impl.notifications

import android.content.Context

/** Tells the notification settings whether the system lets the app notify. */
class NotificationPermissionChecker(private val context: Context)
