// Stand-in for Compose's alignment (androidx.compose.ui).
package androidx.compose.ui

interface Alignment {
    companion object {
        val Start: Alignment = object : Alignment {
            override fun toString() = "Start"
        }
    }
}
