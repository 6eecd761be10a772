// Replacement for OkHttp's HTTP/2 frame reader: reads the frames that the peer sends.
package okhttp3.internal.http2

import java.io.Closeable
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream

class Http2Reader(source: InputStream) : Closeable {
    private val source = DataInputStream(source)

    /** Reads one frame; false at the clean end of input. With requireSettings the frame must be SETTINGS (type 4). */
    fun nextFrame(requireSettings: Boolean, handler: Any?): Boolean {
        val first = source.read()
        if (first == -1) return false
        val length = (first shl 16) or source.readUnsignedShort()
        val type = source.readUnsignedByte()
        source.readUnsignedByte()
        source.readInt()
        if (requireSettings && type != 4) throw IOException("Expected a SETTINGS frame but was $type")
        source.skipNBytes(length.toLong())
        return true
    }

    override fun close() = source.close()
}
