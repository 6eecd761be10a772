// Replacement for OkHttp's response cache: stored responses are files in one directory.
package okhttp3

import java.io.File

class Cache(val directory: File) {
    var isClosed = false
        private set

    fun evictAll() {
        directory.listFiles()?.forEach { it.deleteRecursively() }
    }

    fun close() {
        isClosed = true
    }
}
