// Stand-in for Compose's layout pieces (androidx.compose.ui.layout): placing a placeable records where it went.
package androidx.compose.ui.layout

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

open class Placeable {
    var x = 0
    var y = 0
    var zIndex = 0f

    open class PlacementScope {
        /**
         * Unlike Compose, placing only stores the position and zIndex on the placeable itself.
         */
        fun Placeable.place(x: Int, y: Int, zIndex: Float) {
            this.x = x
            this.y = y
            this.zIndex = zIndex
        }
    }
}

class SubcomposeLayoutState

fun SubcomposeLayout(state: SubcomposeLayoutState, modifier: Modifier, measurePolicy: Function2<*, *, *>, composer: GapComposer, `$changed`: Int) =
    composer.show("SubcomposeLayout", state, modifier)
