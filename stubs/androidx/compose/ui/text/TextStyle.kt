// Stand-in for Compose's text style (androidx.compose.ui.text).
package androidx.compose.ui.text

class TextStyle
