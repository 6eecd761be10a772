/*
 * Keeps every value it is built with and declares itself a Presenter of Any.
 */
package io.element.android.features.preferences.impl.developer.appsettings

import io.element.android.libraries.architecture.Presenter

class AppDeveloperSettingsPresenter(vararg val dependencies: Any?) : Presenter<Any>
