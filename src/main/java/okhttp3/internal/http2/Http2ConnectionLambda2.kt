/*
 * Runs one of five deferred actions chosen by classId, using first, second and last as its inputs:
 * writing an HTTP/2 stream reset, switching a time picker's selection mode, creating an
 * AndroidQuery, launching a pager scroll, or building an array of serial descriptors. Each
 * constructor only stores values, so nothing happens until invoke is called. The casts in invoke
 * throw ClassCastException if the stored values don't match the branch that classId selects.
 */
package okhttp3.internal.http2

import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.foundation.pager.`PagerState$scrollToPage$2`
import androidx.compose.material3.TimePickerSelectionMode
import androidx.compose.material3.TimePickerState

import app.cash.sqldelight.driver.android.AndroidQuery
import app.cash.sqldelight.driver.android.AndroidSqliteDriver

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

import org.jsoup.Jsoup

/** Several unrelated lambda bodies merged into one class; [classId] selects which one runs. */
class Http2ConnectionLambda2 : () -> Any {
  val classId: Int
  val second: Int
  val first: Any?
  val last: Any?

  constructor(connection: Http2Connection, streamId: Int, code: ErrorCode) {
    // Fixes classId to 0, so invoke always takes the stream-reset branch, with second as the
    // stream id and last as the error code.
    this.classId = 0
    this.first = connection
    this.second = streamId
    this.last = code
  }

  /**
   * The two general constructors store the same four values; they differ only in parameter order.
   */
  constructor(first: Any?, last: Any?, second: Int, classId: Int) {
    this.classId = classId
    this.first = first
    this.last = last
    this.second = second
  }

  /**
   * Same fields as the previous constructor, with second taken first.
   */
  constructor(second: Int, first: Any?, last: Any?, classId: Int) {
    this.classId = classId
    this.second = second
    this.first = first
    this.last = last
  }

  override fun invoke(): Any {
    return when (classId) {
      0 -> {
        val connection = first as Http2Connection
        val code = last as ErrorCode
        try {
          connection.writer.rstStream(second, code)
        } catch (e: IOException) {
          // A failed reset write closes the whole connection, with PROTOCOL_ERROR as both the
          // connection and stream code and the exception as the cause.
          val errorCode = ErrorCode.PROTOCOL_ERROR
          connection.close(errorCode, errorCode, e)
        }
        Unit
      }
      1 -> {
        val timePickerState = first as TimePickerState
        val function = last as Function0<*>
        // Assigns only when the mode differs, so the state is left alone if the mode is already
        // selected, but the callback below runs either way.
        if (second != timePickerState.selection.value) {
          timePickerState.selection = TimePickerSelectionMode(second)
        }
        function.invoke()
        Unit
      }
      2 -> {
        val sql = first as String
        val driver = last as AndroidSqliteDriver
        // Unlike branches 0, 1 and 3, this branch returns the query object instead of Unit.
        AndroidQuery(sql, driver.database, second)
      }
      3 -> {
        val coroutineScope = first as CoroutineScope
        val defaultPagerState = last as DefaultPagerState
        // The scroll runs as a coroutine in coroutineScope; invoke returns Unit without waiting
        // for it to finish.
        coroutineScope.launch(block = `PagerState$scrollToPage$2`(defaultPagerState, second, null, 5))
        Unit
      }
      else -> {
        val name = first as String
        val descriptor: PluginGeneratedSerialDescriptor = last as EnumDescriptor
        // second is the element count, and descriptor.names needs at least that many entries.
        // Example: name "Color" with names RED and GREEN and second 2 gives descriptors named
        // Color.RED and Color.GREEN, and second 0 gives an empty array.
        val serialDescriptorArr = arrayOfNulls<SerialDescriptor>(second)
        for (i in 0 until second) {
          serialDescriptorArr[i] = Jsoup.buildSerialDescriptor(
            StringBuilder(name).append('.').append(descriptor.names[i]).toString(),
            StructureKind.MAP.`INSTANCE$3`,
            emptyArray<SerialDescriptor>()
          )
        }
        serialDescriptorArr
      }
    }
  }
}
