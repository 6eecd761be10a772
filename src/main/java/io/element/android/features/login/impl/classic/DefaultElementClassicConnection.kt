package io.element.android.features.login.impl.classic

/** The connection to the classic app; it keeps what it is built with. */
class DefaultElementClassicConnection(vararg val dependencies: Any?)
