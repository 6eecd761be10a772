// Replacement for OkHttp's HTTP/2 connection: its frame writer, and close with the codes for the connection and its streams.
package okhttp3.internal.http2

import java.io.IOException

open class Http2Connection(val writer: Http2Writer) {
    open fun close(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) {
        try {
            writer.close()
        } catch (_: IOException) {
        }
    }
}
