// Stand-in for Compose's text field state (androidx.compose.foundation.text.input): it holds its text.
package androidx.compose.foundation.text.input

class TextFieldState(var text: String = "")

class TextFieldLineLimits
