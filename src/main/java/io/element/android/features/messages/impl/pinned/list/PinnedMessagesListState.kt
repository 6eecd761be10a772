/*
 * Filled pairs the action-list state with the user's event permissions, the same permissions a
 * ComputeForMessage event carries.
 */
package io.element.android.features.messages.impl.pinned.list

import io.element.android.features.messages.impl.actionlist.ActionListState
import io.element.android.features.messages.impl.actionlist.model.UserEventPermissions

sealed interface PinnedMessagesListState {
    data class Filled(val actionListState: ActionListState, val userEventPermissions: UserEventPermissions) : PinnedMessagesListState
}
