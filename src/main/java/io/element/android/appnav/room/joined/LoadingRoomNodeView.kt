/*
 * Hands the loading-room state, back callback and modifier to the composer under the name
 * LoadingRoomNodeView.
 */
package io.element.android.appnav.room.joined

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.libraries.matrix.ui.room.LoadingRoomState

fun LoadingRoomNodeView(state: LoadingRoomState, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("LoadingRoomNodeView", state, onBackClick, modifier)
