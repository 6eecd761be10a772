/*
 * Stateless Compose and session-storage helpers that keep nothing between calls.
 */
package okhttp3.internal

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import io.element.android.libraries.sessionstorage.api.SessionData
import kotlin.time.Duration
import io.element.android.libraries.matrix.session.SessionData as DbSessionData

object Tags {
    /**
     * Validity is stored as a number, and only exactly 1 counts as valid, so 0 and 2 both give
     * false.
     */
    fun toApiModel(data: DbSessionData): SessionData = SessionData(data.userId, data.isTokenValid == 1L)

    /** Minutes and seconds, such as 0:42 or 12:05. */
    fun formatShort(duration: Duration) = duration.toComponents { minutes, seconds, _ -> "%d:%02d".format(minutes, seconds) }

    /** Fills the scope with a light grey and white checkerboard of squares of the given side. */
    fun drawTransparentBackground(scope: DrawScope, side: Int) {
        val cell = side.toFloat()
        // Row and column counts round up so the edges are covered. For example, a 100x50 scope
        // with side 30 gets 2 rows and 4 columns, the last column overhanging by 20, and cell
        // (0,0) is light grey.
        for (row in 0 until Math.ceil((scope.size.height / cell).toDouble()).toInt()) {
            for (column in 0 until Math.ceil((scope.size.width / cell).toDouble()).toInt()) {
                val color = if ((row + column) % 2 == 0) Color.LightGray else Color.White
                scope.drawRect(color, Offset(column * cell, row * cell), Size(cell, cell))
            }
        }
    }
}
