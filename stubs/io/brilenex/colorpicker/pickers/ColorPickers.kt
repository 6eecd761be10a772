// Replacement for the colour picker library's composables (io.brilenex.colorpicker.pickers).
package io.brilenex.colorpicker.pickers

import android.view.MotionEvent
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.IntSize

/** A bar over the given colours, with its measured size (set by whoever lays it out); a touch sets its progress through the library's handler and reports it. */
fun ColorSlideBar(colors: List<Color>, onProgress: (Float) -> Unit, composer: GapComposer, changed: Int) {
    val size = mutableStateOf<Any?>(IntSize(0, 0))
    val progress = mutableStateOf<Any?>(0f)
    val onTouch = ColorSlideBarLambda(size, progress, 0)
    composer.show("ColorSlideBar", colors, size, { event: MotionEvent -> onTouch(event).also { onProgress(progress.value as Float) } })
}

fun ClassicColorPicker(changed: Int, composer: GapComposer, modifier: Modifier, onPickedColor: (Any?) -> Unit, showAlphaBar: Boolean) {
    composer.show("ClassicColorPicker", modifier, showAlphaBar, onPickedColor)
}
