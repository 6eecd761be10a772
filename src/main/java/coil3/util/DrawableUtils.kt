/*
 * Shows the room list's clear filters button by handing its click action and modifier to the
 * composer.
 */
package coil3.util

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

object DrawableUtils {
    fun RoomListClearFiltersButton(onClick: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
        composer.show("RoomListClearFiltersButton", onClick, modifier)
}
