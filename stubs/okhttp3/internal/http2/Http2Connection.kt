// Replacement for OkHttp's HTTP/2 connection: its frame writer, and close with the codes for the connection and its streams.
package okhttp3.internal.http2

import java.io.IOException

class Http2Connection(val writer: Http2Writer) {
    /**
     * Tells the peer the connection's code in a GOAWAY frame, then closes the writer. This replacement
     * takes no streams from the peer (so the last one processed is 0) and has none open to take
     * [streamCode] and [cause].
     */
    fun close(connectionCode: ErrorCode, streamCode: ErrorCode, cause: IOException?) {
        try {
            writer.goAway(0, connectionCode)
        } catch (_: IOException) {
        }
        try {
            writer.close()
        } catch (_: IOException) {
        }
    }
}
