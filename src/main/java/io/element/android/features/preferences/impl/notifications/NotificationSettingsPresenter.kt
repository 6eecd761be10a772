package io.element.android.features.preferences.impl.notifications

/** Several presenters share this class; it keeps what it is built with. */
class NotificationSettingsPresenter(vararg val dependencies: Any?)
