/*
 * Hands the state, six optional callbacks, one of which takes an argument, and the modifier to
 * composer.show under the name StartChatView; StartChatState is an empty class.
 */
package io.element.android.features.startchat.impl.root

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

class StartChatState

fun StartChatView(
    state: StartChatState, onBack: Function0<*>?, onCancel: Function0<*>?, onSelect: Function1<*, *>?, onConfirm: Function0<*>?,
    onSubmit: Function0<*>?, onClose: Function0<*>?, modifier: Modifier, composer: GapComposer, `$changed`: Int,
) = composer.show("StartChatView", state, onBack, onCancel, onSelect, onConfirm, onSubmit, onClose, modifier)
