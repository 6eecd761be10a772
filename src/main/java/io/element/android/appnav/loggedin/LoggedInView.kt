/*
 * Hands the logged-in state, click callback and modifier to the composer under the name
 * LoggedInView.
 */
package io.element.android.appnav.loggedin

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

class LoggedInState

fun LoggedInView(state: LoggedInState, onClick: Function0<*>, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("LoggedInView", state, onClick, modifier)
