// Replacement for OkHttp's closeQuietly.
package okhttp3.internal

import java.io.Closeable

/** Closes this, ignoring any failure other than a RuntimeException. */
fun Closeable.closeQuietly() {
    try {
        close()
    } catch (rethrown: RuntimeException) {
        throw rethrown
    } catch (_: Exception) {
    }
}
