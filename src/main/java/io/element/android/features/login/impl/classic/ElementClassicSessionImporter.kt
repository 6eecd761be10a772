package io.element.android.features.login.impl.classic

import io.element.android.libraries.matrix.impl.RustClientBuilderProvider

/** Builds a session from the classic app's login, for the classic connection. */
class ElementClassicSessionImporter(private val clientBuilderProvider: RustClientBuilderProvider)
