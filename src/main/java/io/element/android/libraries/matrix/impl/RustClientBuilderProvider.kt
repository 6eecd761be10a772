package io.element.android.libraries.matrix.impl

/** Gives the SDK client builders that sessions are built with. */
class RustClientBuilderProvider
