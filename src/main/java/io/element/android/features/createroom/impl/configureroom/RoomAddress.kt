package io.element.android.features.createroom.impl.configureroom

import androidx.compose.runtime.GapComposer
import io.element.android.libraries.matrix.api.spaces.SpaceRoom
import kotlinx.collections.immutable.ImmutableList

/** The shrinker left one of the app's composables in this class. */
@Suppress("UNCHECKED_CAST")
object RoomAddress {
    /** Lists the spaces; a click on one selects it. */
    fun SelectParentSpaceBottomSheet(spaces: ImmutableList<*>, selectedSpace: SpaceRoom, onSelect: Function1<*, *>, composer: GapComposer, `$changed`: Int) =
        spaces.forEach { space -> composer.show("SpaceRoom", space, space == selectedSpace, { (onSelect as (Any?) -> Any?)(space) }) }
}
