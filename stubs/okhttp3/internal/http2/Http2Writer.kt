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
        sink.writeShort(0)
        sink.writeByte(4)
        sink.writeByte(3)
        sink.writeByte(0)
        sink.writeInt(streamId and 0x7fffffff)
        sink.writeInt(errorCode.httpCode)
        sink.flush()
    }

    /** Writes a GOAWAY frame (type 7, stream 0): a 9-byte header, then the last stream id that was processed and the 4-byte error code. */
    @Synchronized
    fun goAway(lastGoodStreamId: Int, errorCode: ErrorCode) {
        sink.writeShort(0)
        sink.writeByte(8)
        sink.writeByte(7)
        sink.writeByte(0)
        sink.writeInt(0)
        sink.writeInt(lastGoodStreamId and 0x7fffffff)
        sink.writeInt(errorCode.httpCode)
        sink.flush()
    }

    override fun close() = sink.close()
}
