/*
 * Shows the confirmation, then a Leave and a Cancel button. A click passes that same confirmation
 * to onConfirm or onDismiss; the cast is needed because the callbacks are typed with star
 * projections.
 */
package io.element.android.features.leaveroom.impl

import androidx.compose.runtime.GapComposer

class Confirmation

/** A dialog whose confirm and dismiss buttons hand the confirmation back. */
@Suppress("UNCHECKED_CAST")
fun LeaveRoomConfirmationDialog(confirmation: Confirmation, onConfirm: Function1<*, *>, onDismiss: Function1<*, *>, composer: GapComposer, `$changed`: Int) {
    composer.show("LeaveRoomConfirmationDialog", confirmation)
    composer.show("Button", "Leave", { (onConfirm as (Any?) -> Any?)(confirmation) })
    composer.show("Button", "Cancel", { (onDismiss as (Any?) -> Any?)(confirmation) })
}
