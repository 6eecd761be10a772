package io.element.android.libraries.matrix.impl.paths

import java.io.File

/** Gives each session its data and cache directories under the app's base and cache directories. */
class SessionPathsFactory(
    private val baseDirectory: File,
    private val cacheDirectory: File,
)
