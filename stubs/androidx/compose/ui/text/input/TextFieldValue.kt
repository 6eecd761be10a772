// Stand-in for Compose's text field value and annotated string (androidx.compose.ui.text.input).
package androidx.compose.ui.text.input

import androidx.compose.ui.text.AnnotatedString

data class TextFieldValue(val annotatedString: AnnotatedString)
