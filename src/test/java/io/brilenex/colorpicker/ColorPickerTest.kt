/*
 * Exercises the color picker's lambdas directly: touch handlers turn a MotionEvent position into a
 * clamped fraction or point stored in a MutableState, draw lambdas run on a DrawScope that records
 * each draw, and composable lambdas run on a GapComposer whose shown list captures each emitted
 * composable with its arguments. For the slide bar, the last integer changes which of these
 * behaviors the test sees.
 */
package io.brilenex.colorpicker

import android.view.MotionEvent
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolderImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.unit.IntSize
import io.brilenex.colorpicker.ext.TransparentBackgroundLambda
import io.brilenex.colorpicker.pickers.ClassicColorPickerLambda
import io.brilenex.colorpicker.pickers.ColorSlideBarComposable
import io.brilenex.colorpicker.pickers.ColorSlideBarLambda
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ColorPickerTest {
    private fun touch(action: Int, x: Float, y: Float) = MotionEvent.obtain(0, 0, action, x, y, 0)

    @Test
    fun touchesSetProgressAndPickedPoint() {
        val size = mutableStateOf<Any?>(IntSize(300, 200))
        val progress = mutableStateOf<Any?>(0f)
        val bar = ColorSlideBarLambda(size, progress, 0)
        // 150 on a 300-wide bar gives 150 / 300 = 0.5.
        bar(touch(MotionEvent.ACTION_DOWN, 150f, 0f))
        assertEquals(0.5f, progress.value)
        // A move left of the bar clamps to 0 rather than going negative.
        bar(touch(MotionEvent.ACTION_MOVE, -20f, 0f))
        assertEquals(0f, progress.value)
        // ACTION_UP at the far edge would give 1, yet progress stays 0, so up events leave it
        // alone.
        bar(touch(MotionEvent.ACTION_UP, 300f, 0f))
        assertEquals(0f, progress.value)
        val point = mutableStateOf<Any?>(null)
        // With 1 the handler stores a point instead: x = -5 clamps to 0 and y = 400 clamps to the
        // height, 200.
        ColorSlideBarLambda(size, point, 1)(touch(MotionEvent.ACTION_MOVE, -5f, 400f))
        assertEquals(Offset(0f, 200f), point.value)
    }

    @Test
    fun indicatorAndBackgroundAreDrawn() {
        val scope = DrawScope(Size(8f, 4f))
        // With 2 the lambda draws; the red fill comes out opaque although the state holds alpha
        // 0.2, then a white item with a width-5 stroke, then a light gray one.
        ColorSlideBarLambda(mutableStateOf(Color(1f, 0f, 0f, 0.2f)), mutableStateOf(Offset(3f, 2f)), 2)(scope)
        assertEquals(listOf(Color(1f, 0f, 0f), Color.White, Color.LightGray), scope.drawn.map { it.color })
        assertEquals(Stroke(5f), scope.drawn[1].style)
        val background = DrawScope(Size(8f, 4f))
        // The background lambda draws light gray first and white after it.
        TransparentBackgroundLambda(1)(background)
        assertEquals(listOf(Color.LightGray, Color.White), background.drawn.map { it.color })
    }

    @Test
    fun pickersCompose() {
        val composer = GapComposer()
        ClassicColorPickerLambda({}, Modifier, true, 0)(composer, 0)
        assertEquals("ClassicColorPicker[true]", composer.shown.single().toString())

        val progress = mutableListOf<Float>()
        // The bar records its arguments in given: index 1 is its size state and index 2 its touch
        // handler, which the test drives by hand.
        ColorSlideBarComposable(listOf(Color.White, Color.Black), { it: Float -> progress += it }, 0, 0)(composer, 0)
        val bar = composer.shown.last()
        @Suppress("UNCHECKED_CAST")
        (bar.given[1] as MutableState<Any?>).value = IntSize(200, 20)
        @Suppress("UNCHECKED_CAST")
        (bar.given[2] as (MotionEvent) -> Any?)(touch(MotionEvent.ACTION_DOWN, 50f, 5f))
        // 50 on a 200-wide bar reports 50 / 200 = 0.25 through the callback.
        assertEquals(listOf(0.25f), progress)
        // With 2 the composable takes a state holder and content; the shown kind "Saved" proves
        // the content lambda ran.
        ColorSlideBarComposable(SaveableStateHolderImpl(), ComposableLambdaImpl(0, { c: GapComposer, _: Int -> c.show("Saved") }, false), 0, 2)(composer, 0)
        assertEquals("Saved", composer.shown.last().kind)
    }
}
