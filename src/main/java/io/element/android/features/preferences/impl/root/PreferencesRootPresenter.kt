package io.element.android.features.preferences.impl.root

/** Several presenters share this class; it keeps what it is built with. */
class PreferencesRootPresenter(vararg val dependencies: Any?)
