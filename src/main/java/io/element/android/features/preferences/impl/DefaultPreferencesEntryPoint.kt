package io.element.android.features.preferences.impl

/** The settings screens' entry point. */
class DefaultPreferencesEntryPoint
