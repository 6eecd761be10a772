// Stand-in for Compose's input mode (androidx.compose.ui.input): the manager holds the current mode.
package androidx.compose.ui.input

enum class InputMode { Touch, Keyboard }

interface InputModeManager

class InputModeManagerImpl(var inputMode: InputMode) : InputModeManager
