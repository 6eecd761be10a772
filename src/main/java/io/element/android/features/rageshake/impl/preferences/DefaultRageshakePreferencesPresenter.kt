package io.element.android.features.rageshake.impl.preferences

/** The rageshake preferences screen's presenter; it keeps what it is built with. */
class DefaultRageshakePreferencesPresenter(vararg val dependencies: Any?)
