/*
 * Renders join room UI by handing each view's name and arguments to the composer's show call.
 * EmojiResults shows every emoji in list order and marks it selected when it equals selectedEmoji
 * or is in selectedEmojis; a null set counts as not containing it. A click calls onSelect with
 * that emoji, or does nothing if onSelect is null. With selectedEmoji a and selectedEmojis {b},
 * the emojis a, b and c show as selected, selected and not selected.
 */
package io.element.android.features.joinroom.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.emojibasebindings.Emoji
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

interface JoinAuthorisationStatus {
    class IsBanned : JoinAuthorisationStatus
}

class JoinRoomState

fun JoinBannedFooter(status: JoinAuthorisationStatus.IsBanned, onOkClick: Function0<*>, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("JoinBannedFooter", status, onOkClick, modifier)

fun JoinRoomView(
    state: JoinRoomState, onBack: Function0<*>?, onCancel: Function0<*>?, onConfirm: Function0<*>?, onSubmit: Function0<*>?,
    onClose: Function0<*>?, onSelect: Function1<*, *>?, modifier: Modifier?, composer: GapComposer, `$changed`: Int,
) = composer.show("JoinRoomView", state, onBack, onCancel, onConfirm, onSubmit, onClose, onSelect, modifier)

/** Lists the emojis, the selected ones marked; a click on one selects it. */
@Suppress("UNCHECKED_CAST")
fun EmojiResults(
    emojis: ImmutableList<*>, onSelect: Function1<*, *>?, onCancel: Function1<*, *>?, onConfirm: Function1<*, *>?, selectedEmoji: Emoji?,
    onBack: Function0<*>?, selectedEmojis: ImmutableSet<*>?, itemContent: Function4<*, *, *, *, *>?, composer: GapComposer, `$changed`: Int,
) = emojis.forEach { emoji ->
    composer.show("Emoji", emoji, emoji == selectedEmoji || selectedEmojis?.contains(emoji) == true, { (onSelect as ((Any?) -> Any?)?)?.invoke(emoji) })
}
