// Stand-in for Compose's integer size (androidx.compose.ui.unit).
package androidx.compose.ui.unit

data class IntSize(val width: Int, val height: Int)
