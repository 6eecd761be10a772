package io.element.android.libraries.matrix.impl.media

import java.io.File

/** Loads the session's media; what it fetched stays in [cacheDirectory]. */
class RustMediaLoader(val cacheDirectory: File) {
    fun clearCache() {
        cacheDirectory.listFiles()?.forEach { it.deleteRecursively() }
    }
}
