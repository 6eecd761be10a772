package io.element.android.features.preferences.impl.analytics

/** Several presenters share this class; it keeps what it is built with. */
class AnalyticsSettingsPresenter(vararg val dependencies: Any?)
