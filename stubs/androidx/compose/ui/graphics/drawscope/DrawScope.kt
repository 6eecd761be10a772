// Stand-in for Compose's draw scope (androidx.compose.ui.graphics.drawscope): it records each shape drawn on it.
package androidx.compose.ui.graphics.drawscope

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color

open class DrawStyle

object Fill : DrawStyle()

data class Stroke(val width: Float) : DrawStyle()

/** One shape drawn: what it is, its colour and where. */
data class Drawn(val shape: String, val color: Color, val at: Offset, val extent: Any, val style: DrawStyle)

open class DrawScope(val size: Size) {
    val drawn = mutableListOf<Drawn>()

    fun drawCircle(color: Color, radius: Float, center: Offset, style: DrawStyle = Fill) {
        drawn += Drawn("circle", color, center, radius, style)
    }

    fun drawRect(color: Color, topLeft: Offset, size: Size) {
        drawn += Drawn("rect", color, topLeft, size, Fill)
    }
}
