/*
 * Shows the knock requests list screen by handing its state, back action and modifier to the
 * composer.
 */
package coil3.util

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.features.knockrequests.impl.list.KnockRequestsListState

fun KnockRequestsListView(state: KnockRequestsListState, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("KnockRequestsListView", state, onBackClick, modifier)
