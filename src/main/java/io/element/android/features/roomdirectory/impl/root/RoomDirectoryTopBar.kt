/*
 * Hands the name RoomDirectoryTopBar, the back-click callback and the modifier to composer.show
 * and returns its result.
 */
package io.element.android.features.roomdirectory.impl.root

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

fun RoomDirectoryTopBar(onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("RoomDirectoryTopBar", onBackClick, modifier)
