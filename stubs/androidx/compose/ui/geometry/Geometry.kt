// Stand-in for Compose's geometry values (androidx.compose.ui.geometry).
package androidx.compose.ui.geometry

data class Offset(val x: Float, val y: Float)

data class Size(val width: Float, val height: Float) {
    /**
     * On Unspecified this gives false, where Compose throws.
     */
    fun isEmpty() = width <= 0f || height <= 0f

    companion object {
        val Unspecified = Size(Float.NaN, Float.NaN)
    }
}
