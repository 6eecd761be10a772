// Stand-in for Compose's time picker state: which of hour or minute is being picked.
package androidx.compose.material3

@JvmInline
value class TimePickerSelectionMode(val value: Int)

class TimePickerState(var selection: TimePickerSelectionMode)
