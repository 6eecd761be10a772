/*
 * Holds the space settings screen's pieces: four item and top-bar functions and the full view each
 * hand their name and arguments to composer.show. EditDetailsPermissions and
 * SecurityAndPrivacyPermissions each reduce their flags to one hasAny answer, and
 * SpaceSettingsPermissions groups both with the roles flag.
 */
package io.element.android.features.space.impl.settings

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.libraries.matrix.api.room.join.JoinRule

fun LeaveSpaceItem(onClick: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("LeaveSpaceItem", onClick, modifier)

fun RolesAndPermissionsItem(onClick: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("RolesAndPermissionsItem", onClick, modifier)

fun SecurityAndPrivacyItem(onClick: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("SecurityAndPrivacyItem", onClick, modifier)

fun SpaceSettingsTopBar(onBackClick: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("SpaceSettingsTopBar", onBackClick, modifier)

data class EditDetailsPermissions(val canEditName: Boolean, val canEditTopic: Boolean, val canEditAvatar: Boolean) {
    // True when at least one flag is set; for example only canEditTopic true gives true, and all
    // three false gives false.
    val hasAny get() = canEditName || canEditTopic || canEditAvatar
}

/**
 * For a space with a null join rule, access and encryption flags true but history false, hasAny
 * gives false: (true and false) or false or (false and true).
 */
data class SecurityAndPrivacyPermissions(val canChangeRoomAccess: Boolean, val canChangeHistoryVisibility: Boolean, val canChangeEncryption: Boolean) {
    /** Encryption can't be changed for a space; room access only matters where a join rule is set. */
    fun hasAny(isSpace: Boolean, joinRule: JoinRule?) =
        (canChangeRoomAccess && joinRule != null) || canChangeHistoryVisibility || (!isSpace && canChangeEncryption)
}

data class SpaceSettingsPermissions(
    val editDetailsPermissions: EditDetailsPermissions,
    val canEditRolesAndPermissions: Boolean,
    val securityAndPrivacyPermissions: SecurityAndPrivacyPermissions,
)

class SpaceSettingsState

fun SpaceSettingsView(
    state: SpaceSettingsState, onBack: Function0<*>?, onCancel: Function0<*>?, onConfirm: Function0<*>?, onSubmit: Function0<*>?,
    onClose: Function0<*>?, onSelect: Function0<*>?, modifier: Modifier, composer: GapComposer, `$changed`: Int,
) = composer.show("SpaceSettingsView", state, onBack, onCancel, onConfirm, onSubmit, onClose, onSelect, modifier)
