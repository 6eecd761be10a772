// Stand-in for Compose's border stroke (androidx.compose.foundation).
package androidx.compose.foundation

import androidx.compose.ui.graphics.Color

data class BorderStroke(val width: Float, val color: Color)
