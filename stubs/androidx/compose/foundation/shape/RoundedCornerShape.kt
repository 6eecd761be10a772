// Stand-in for Compose's rounded corner shape (androidx.compose.foundation.shape).
package androidx.compose.foundation.shape

import androidx.compose.ui.graphics.Shape

data class RoundedCornerShape(val radius: Float) : Shape
