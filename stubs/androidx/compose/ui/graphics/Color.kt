// Stand-in for Compose's colour (androidx.compose.ui.graphics): red, green, blue and alpha from 0 to 1.
package androidx.compose.ui.graphics

data class Color(val red: Float, val green: Float, val blue: Float, val alpha: Float = 1f) {
    fun copy(alpha: Float) = Color(red, green, blue, alpha)

    companion object {
        val Black = Color(0f, 0f, 0f)
        val White = Color(1f, 1f, 1f)
        val LightGray = Color(0.8f, 0.8f, 0.8f)
    }
}
