/*
 * Computes one derived value from two observed Compose states, and an integer chosen at
 * construction picks which of eleven computations runs. Each call to invoke reads the current
 * value of f0 and f1 and casts them to the types that branch expects, so the result always matches
 * the states at call time. If a state holds any other type, the cast throws ClassCastException.
 * Branches 0 to 8 yield booleans, loading states or selection modes, and the last two yield a
 * playback fraction and a formatted time.
 */
package io.element.android.appnav.loggedin

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import io.element.android.features.ftue.impl.sessionverification.choosemode.ChooseSelfVerificationModeState
import io.element.android.features.knockrequests.api.KnockRequestPermissions
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacySettings
import io.element.android.features.securityandprivacy.impl.root.SpaceSelectionMode
import io.element.android.features.space.impl.root.SpacePermissions
import io.element.android.features.space.impl.settings.SpaceSettingsPermissions
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.encryption.BackupState
import io.element.android.libraries.matrix.api.encryption.RecoveryState
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.api.roomlist.RoomList
import io.element.android.libraries.matrix.api.roomlist.RoomListService
import io.element.android.libraries.matrix.api.spaces.SpaceRoom
import io.element.android.libraries.voiceplayer.impl.VoiceMessagePlayer

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

import kotlin.time.DurationUnit
import kotlin.time.toDuration

import okhttp3.internal.Tags

/**
 * Derives a value from two states; [classId] selects which computation is run.
 */
class LoggedInPresenterLambda(
    private val f0: State<*>,
    private val f1: State<*>,
    private val classId: Int
) : () -> Any? {
    /**
     * Only the two states are kept. The presenter argument is not stored, and the selector is
     * fixed at 4, the space-selection computation.
     */
    constructor(presenter: CreatePollPresenter, selectedRoomsState: MutableState<*>, settingsState: State<*>) : this(selectedRoomsState, settingsState, 4)

    /**
     * The cast to ImmutableSet<SpaceRoom> in branch 4 cannot be checked at runtime because of type
     * erasure, so the compiler would warn without this.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any? {
        return when (classId) {
            // Returns true only when f0 is true and the sync indicator is Show. A false f0
            // short-circuits the check, so f1 is then never cast.
            0 -> if ((f0.value as Boolean) &&
                (f1.value as RoomListService.SyncIndicator) == RoomListService.SyncIndicator.Show
            ) true else false
            1 -> {
                // Both values must be present before the buttons state is built. If either is
                // null, the result is Loading with no previous data.
                val canEnterRecoveryKey = (f0.value as AsyncData<*>).dataOrNull() as Boolean?
                val hasAnotherVerifiedSession = (f1.value as AsyncData<*>).dataOrNull() as Boolean?
                if (canEnterRecoveryKey != null && hasAnotherVerifiedSession != null) {
                    AsyncData.Success(
                        ChooseSelfVerificationModeState.ButtonsState(
                            canEnterRecoveryKey,
                            hasAnotherVerifiedSession
                        )
                    )
                } else {
                    AsyncData.Loading(null)
                }
            }
            // Returns true when the room list is NotLoaded or f1 is any AsyncData.Loading. The
            // comparison with false is just the result of the type check.
            2 -> if ((f0.value as RoomList.LoadingState) == RoomList.LoadingState.NotLoaded ||
                (f1.value is AsyncData.Loading<*>) != false
            ) true else false
            // Returns true only when some knock permission is held and the list in f1 has at least
            // one entry.
            3 -> if ((f0.value as KnockRequestPermissions).hasAny && !(f1.value as ImmutableList<*>).isEmpty()) true else false
            4 -> {
                val selectedRooms = f0.value as ImmutableSet<SpaceRoom>
                val roomAccess = (f1.value as SecurityAndPrivacySettings).roomAccess
                // Joins the ids of the selected rooms with the spaces in the access settings and
                // removes duplicates. For example, selected room !a plus access spaces !a and !b
                // gives two ids, which leads to Multiple.
                val selectedSpaceIds = (selectedRooms.map { RoomId(it.roomId) } + roomAccess.spaceIds()).toSet()
                val selectionMode: SpaceSelectionMode?
                when {
                    // With no ids at all, the mode stays null here and becomes None below.
                    selectedSpaceIds.size == 0 -> selectionMode = null
                    selectedSpaceIds.size > 1 -> selectionMode = SpaceSelectionMode.Multiple
                    else -> {
                        // Exactly one distinct id: a selected room is preferred because it also
                        // supplies the SpaceRoom.
                        val single = selectedRooms.firstOrNull()
                        selectionMode = if (single != null) {
                            SpaceSelectionMode.Single(single.roomId, single)
                        } else {
                            // No selected room: fall back to the first space id of the current access settings
                            roomAccess.spaceIds().firstOrNull()?.value?.let { SpaceSelectionMode.Single(it, null) }
                        }
                    }
                }
                // A null mode becomes None. This covers both the empty case and a single id that
                // could not be resolved.
                selectionMode ?: SpaceSelectionMode.None
            }
            5 -> {
                val spaceSettingsPermissions = (f0.value as SpacePermissions).settingsPermissions
                val joinRule = (f1.value as RoomInfo).joinRule
                // Returns false only when none of the three permission groups grants anything. The
                // security group is checked with true and the room's join rule.
                if (!spaceSettingsPermissions.editDetailsPermissions.hasAny &&
                    !spaceSettingsPermissions.canEditRolesAndPermissions &&
                    !spaceSettingsPermissions.securityAndPrivacyPermissions.hasAny(true, joinRule)
                ) {
                    false
                } else {
                    true
                }
            }
            // Runs the same security check as branch 5, but with false as the first argument.
            6 -> (f0.value as SpaceSettingsPermissions)
                .securityAndPrivacyPermissions
                .hasAny(false, (f1.value as RoomInfo).joinRule)
            7 -> {
                // Returns true if backup is UNKNOWN or recovery is DISABLED or INCOMPLETE, and
                // false for every other combination.
                val isBackupUnknown = (f0.value as BackupState) in listOf(BackupState.UNKNOWN)
                val isRecoveryDisabledOrIncomplete = (f1.value as RecoveryState) in listOf(RecoveryState.DISABLED, RecoveryState.INCOMPLETE)
                if (!isBackupUnknown && !isRecoveryDisabledOrIncomplete) false else true
            }
            // Logical OR of the two booleans. f1 is read first, so f0 is cast only when f1 is
            // false.
            8 -> if (!(f1.value as Boolean) && !(f0.value as Boolean)) false else true
            // Float divided by Long gives a float fraction: 1500 ms of 6000 gives 0.25. A zero
            // divisor gives Infinity or NaN, not an exception.
            9 -> (f0.value as VoiceMessagePlayer.State).currentPosition.toFloat() / (f1.value as Number).toLong()
            else -> {
                val state = f0.value as VoiceMessagePlayer.State
                // While playing, the live position is shown. Otherwise a position above zero is
                // kept. Only when the position is 0 does f1 apply: a stopped player at 0 with f1 =
                // 42000 shows 42000 ms.
                val shownTimeMillis = if (state.isReady && !state.isEnded) {
                    state.currentPosition
                } else if (state.currentPosition > 0) {
                    state.currentPosition
                } else {
                    (f1.value as Number).toLong()
                }
                // The chosen millisecond count is turned into a Duration before it is formatted.
                Tags.formatShort(
                    shownTimeMillis.toDuration(DurationUnit.MILLISECONDS)
                )
            }
        }
    }
}
