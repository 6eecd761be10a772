// Stand-in for Compose's annotated string (androidx.compose.ui.text).
package androidx.compose.ui.text

data class AnnotatedString(val text: String)
