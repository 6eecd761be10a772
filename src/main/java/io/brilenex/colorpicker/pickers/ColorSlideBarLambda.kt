/*
 * Puts touch handling and indicator drawing for the color pickers in one function object built on
 * two shared MutableState holders. What those holders contain depends on classId. In the touch
 * branches, the first holds the measured IntSize and the second receives the new progress. In the
 * drawing branch, the first holds a Color and the second the Offset to draw at. The touch branches
 * return true for every event.
 */
package io.brilenex.colorpicker.pickers

import android.view.MotionEvent
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntSize
import kotlin.jvm.internal.Lambda

// classId 0 handles slide bar touches, 1 handles picker touches, anything else draws the indicator.
class ColorSlideBarLambda(
    private val slideBarSizeDelegate: MutableState<Any?>,
    private val progressDelegate: MutableState<Any?>,
    private val classId: Int,
) : Lambda<Any?>(1), Function1<Any?, Any?> {
    override fun invoke(argument: Any?): Any {
        when (classId) {
            0 -> {
                val event = argument as MotionEvent
                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE,
                    -> {
                        // Progress is x as a fraction of the width, clamped to 0..1: on a 200-px
                        // bar, x = 50 gives 0.25 and x = 260 clamps to 1.0. Actions other than
                        // down and move leave progress unchanged.
                        progressDelegate.value =
                            (event.x / (slideBarSizeDelegate.value as IntSize).width).coerceIn(0f, 1f)
                    }
                }
                return true
            }

            1 -> {
                val event = argument as MotionEvent
                when (event.action) {
                    MotionEvent.ACTION_DOWN,
                    MotionEvent.ACTION_MOVE,
                    -> {
                        // Each coordinate is clamped to the stored size, so on a 100×80 area a
                        // touch at (-5, 90) stores Offset(0, 80).
                        progressDelegate.value =
                            Offset(
                                event.x.coerceIn(0F, (slideBarSizeDelegate.value as IntSize).width.toFloat()),
                                event.y.coerceIn(0F, (slideBarSizeDelegate.value as IntSize).height.toFloat()),
                            )
                    }
                }
                return true
            }

            else -> {
                val scope = argument as DrawScope
                // The fill uses the stored color with alpha forced to 1. A white 5-px ring and
                // then a 1-px light-gray ring are drawn over it at the same 30-px radius.
                scope.drawCircle(
                    color =
                        (slideBarSizeDelegate.value as Color).copy(1f),
                    radius = 30f,
                    center = progressDelegate.value as Offset,
                )

                scope.drawCircle(Color.White, 30f, progressDelegate.value as Offset, style = Stroke(5f))
                scope.drawCircle(Color.LightGray, 30f, progressDelegate.value as Offset, style = Stroke(1f))
                return Unit
            }
        }
    }
}
