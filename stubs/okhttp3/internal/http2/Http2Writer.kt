// Replacement for OkHttp's HTTP/2 frame writer: writes frames to the connection's sink.
package okhttp3.internal.http2

import java.io.Closeable
import java.io.DataOutputStream
import java.io.OutputStream

class Http2Writer(sink: OutputStream) : Closeable {
    private val sink = DataOutputStream(sink)

    /** Writes a RST_STREAM frame (type 3): a 9-byte header, then the 4-byte error code. */
    @Synchronized
    fun rstStream(streamId: Int, errorCode: ErrorCode) {
        frameHeader(streamId, length = 4, type = 3)
        sink.writeInt(errorCode.httpCode)
        sink.flush()
    }

    /** Writes a GOAWAY frame (type 7, stream 0): a 9-byte header, then the last stream id that was processed and the 4-byte error code. */
    @Synchronized
    fun goAway(lastGoodStreamId: Int, errorCode: ErrorCode) {
        frameHeader(0, length = 8, type = 7)
        sink.writeInt(lastGoodStreamId and 0x7fffffff)
        sink.writeInt(errorCode.httpCode)
        sink.flush()
    }

    /** A frame's 9-byte header: 24-bit payload length, type, no flags, then the stream id. */
    private fun frameHeader(streamId: Int, length: Int, type: Int) {
        sink.writeShort(length ushr 8)
        sink.writeByte(length)
        sink.writeByte(type)
        sink.writeByte(0)
        sink.writeInt(streamId and 0x7fffffff)
    }

    override fun close() = sink.close()
}
