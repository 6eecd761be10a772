// Stand-in for Compose Material 3's picker and theme pieces (androidx.compose.material3): the elements record what they are given.
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwner

class ColorScheme

class DatePickerColors

class TextFieldColors

class AnalogTimePickerState(val isDialFocusable: Boolean)

/**
 * colors are ignored, unlike Compose, which tints the toggle button with them.
 */
fun DisplayModeToggleButton_iUJLfQg(modifier: Modifier, displayMode: Int, onDisplayModeChange: Function1<*, *>, colors: DatePickerColors, composer: GapComposer, `$changed`: Int) =
    composer.show("DisplayModeToggleButton", displayMode, onDisplayModeChange, modifier)

fun ClockText(modifier: Modifier, state: AnalogTimePickerState, value: Int, autoSwitchToMinute: Boolean, focusOwner: FocusOwner, selected: Boolean, composer: GapComposer, `$changed`: Int) =
    composer.show("ClockText", value, autoSwitchToMinute, selected, modifier)
