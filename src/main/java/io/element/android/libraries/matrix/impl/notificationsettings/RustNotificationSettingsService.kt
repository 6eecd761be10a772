package io.element.android.libraries.matrix.impl.notificationsettings

/** Reads and changes the session's notification settings. */
class RustNotificationSettingsService
