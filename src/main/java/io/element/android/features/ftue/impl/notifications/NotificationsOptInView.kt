/*
 * Renders the opt-in view by handing its state, back callback and modifier to the composer under
 * one name.
 */
package io.element.android.features.ftue.impl.notifications

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

class NotificationsOptInState

fun NotificationsOptInView(state: NotificationsOptInState, onBack: Function0<*>, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("NotificationsOptInView", state, onBack, modifier)
