/*
 * Tests Http2ConnectionLambda2, whose constructor arguments decide what invoke does. It can reset
 * an HTTP/2 stream, move a TimePickerState's selection, create a sqldelight AndroidQuery, scroll a
 * pager, or build serial descriptors for enum entries. The stream-reset cases write into in-memory
 * streams so the exact bytes can be compared. One of them has the first write fail, after which
 * the connection must close itself.
 */
package okhttp3.internal.http2

import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.material3.TimePickerSelectionMode
import androidx.compose.material3.TimePickerState
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cash.sqldelight.driver.android.AndroidQuery
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.EnumDescriptor
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream

class Http2ConnectionLambda2Test {
    @Test
    fun resettingAStreamWritesRstStreamAndAFailedWriteClosesTheConnection() {
        val sink = ByteArrayOutputStream()
        // Resetting stream 5 with CANCEL writes a single frame; the expected array is the whole
        // output, so nothing else may be written.
        Http2ConnectionLambda2(Http2Connection(Http2Writer(sink)), 5, ErrorCode.CANCEL).invoke()
        assertArrayEquals(byteArrayOf(0, 0, 4, 3, 0, 0, 0, 0, 5, 0, 0, 0, 8), sink.toByteArray())

        // The RST_STREAM write fails; what follows reaches the wire: GOAWAY with PROTOCOL_ERROR (1).
        val wire = ByteArrayOutputStream()
        // The stream throws on the first byte written and records every later byte. The wire
        // therefore holds only what the connection writes after the failure, with no part of the
        // failed frame.
        var failed = false
        val broken = Http2Connection(Http2Writer(object : OutputStream() {
            override fun write(b: Int) = if (failed) wire.write(b) else { failed = true; throw IOException("broken pipe") }
        }))
        Http2ConnectionLambda2(broken, 5, ErrorCode.CANCEL).invoke()
        assertArrayEquals(byteArrayOf(0, 0, 8, 7, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 1), wire.toByteArray())
    }

    @Test
    fun otherBranches() {
        val state = TimePickerState(TimePickerSelectionMode(0))
        var callbacks = 0
        val callback = { callbacks++ }
        // The first run moves the selection to mode 1 and calls the callback; the second finds
        // mode 1 already set and still calls it, giving two calls.
        Http2ConnectionLambda2(state, callback, 1, 1).invoke()
        assertEquals(TimePickerSelectionMode(1), state.selection)
        Http2ConnectionLambda2(state, callback, 1, 1).invoke()
        assertEquals(2, callbacks)

        // Only the database's identity is checked; the query is created but never run here.
        val database = object : SupportSQLiteDatabase {}
        val query = Http2ConnectionLambda2("SELECT ?", AndroidSqliteDriver(database), 1, 2).invoke() as AndroidQuery
        // argCount takes the 1 passed as the third argument.
        assertEquals(listOf("SELECT ?", database, 1), listOf(query.sql, query.database, query.argCount))

        val pager = DefaultPagerState(0)
        // Dispatchers.Unconfined starts the scroll coroutine in the calling thread, so currentPage
        // is already 3 when invoke returns.
        Http2ConnectionLambda2(CoroutineScope(Dispatchers.Unconfined), pager, 3, 3).invoke()
        assertEquals(3, pager.currentPage)

        // With 2 as the first argument, only the first two entries, RED and GREEN, get
        // descriptors, each named Color, a dot and the entry name; the first one has kind
        // StructureKind.MAP.
        val descriptors = Http2ConnectionLambda2(2, "Color", EnumDescriptor("Color", arrayOf("RED", "GREEN", "BLUE")), 4).invoke()
        assertEquals(listOf("Color.RED", "Color.GREEN"), (descriptors as Array<*>).map { (it as SerialDescriptor).serialName })
        assertSame(StructureKind.MAP, (descriptors[0] as SerialDescriptor).kind)
    }
}
