/*
 * Wraps a ClassicColorPicker call as a function of composer and flags that replays the captured
 * modifier, callback and alpha-bar setting. Only the captured changed value is forwarded, with its
 * lowest bit set; the flags argument is not.
 */
package io.brilenex.colorpicker.pickers

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class ClassicColorPickerLambda(
    private val onPickedColor: (Any?) -> Unit,
    private val modifier: Modifier,
    private val showAlphaBar: Boolean,
    private val changed: Int,
) : Lambda<Unit>(2),
    Function2<GapComposer, Int, Unit> {
    override fun invoke(
        composer: GapComposer,
        flags: Int,
    ): Unit {
        ClassicColorPicker(changed or 1, composer, modifier, onPickedColor, showAlphaBar)
        return Unit
    }
}
