/*
 * Checks LoggedInPresenterLambda, which derives one value from two states according to a class id;
 * each case passes two inputs and the id and compares the result.
 */
package io.element.android.appnav.loggedin

import androidx.compose.runtime.mutableStateOf
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyRoomAccess
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacySettings
import io.element.android.features.securityandprivacy.impl.root.SpaceSelectionMode
import io.element.android.libraries.architecture.AsyncData
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.encryption.BackupState
import io.element.android.libraries.matrix.api.encryption.RecoveryState
import io.element.android.libraries.matrix.api.roomlist.RoomListService
import io.element.android.libraries.matrix.api.spaces.SpaceRoom
import io.element.android.libraries.voiceplayer.impl.VoiceMessagePlayer
import kotlinx.collections.immutable.persistentSetOf
import org.junit.Assert.assertEquals
import org.junit.Test

class LoggedInPresenterLambdaTest {
    /**
     * Both inputs are wrapped in fresh MutableStates and the lambda is invoked once with no
     * arguments.
     */
    private fun derive(a: Any?, b: Any?, classId: Int) = LoggedInPresenterLambda(mutableStateOf(a), mutableStateOf(b), classId)()

    @Test
    fun valuesFollowTheirTwoStates() {
        // With 0 and the first flag true, Show yields true and Hide yields false.
        assertEquals(true, derive(true, RoomListService.SyncIndicator.Show, 0))
        assertEquals(false, derive(true, RoomListService.SyncIndicator.Hide, 0))
        // With 1 the second state's Loading wins over the first state's Success.
        assertEquals(AsyncData.Loading(null), derive(AsyncData.Success(true), AsyncData.Loading<Boolean>(null), 1))
        // With 7 an enabled backup with incomplete recovery yields true; once recovery is enabled
        // it yields false.
        assertEquals(true, derive(BackupState.ENABLED, RecoveryState.INCOMPLETE, 7))
        assertEquals(false, derive(BackupState.ENABLED, RecoveryState.ENABLED, 7))
        // With 9, 1500 against 3000 gives 0.5; with 10, 42_000 renders as "0:42", reading the
        // value as milliseconds.
        assertEquals(0.5f, derive(VoiceMessagePlayer.State(true, false, 1500), 3000L, 9))
        assertEquals("0:42", derive(VoiceMessagePlayer.State(false, false, 0), 42_000L, 10))
    }

    @Test
    fun spaceSelectionCountsSelectedAndAccessSpacesOnce() {
        val a = SpaceRoom("!a")
        fun mode(selected: Set<SpaceRoom>, access: List<String>) = derive(
            persistentSetOf(*selected.toTypedArray()), SecurityAndPrivacySettings(SecurityAndPrivacyRoomAccess(access.map(::RoomId))), 4,
        )
        assertEquals(SpaceSelectionMode.None, mode(emptySet(), emptyList()))
        assertEquals(SpaceSelectionMode.Single("!a", a), mode(setOf(a), listOf("!a")))
        // An access id with no selected space still gives Single, carrying a null room.
        assertEquals(SpaceSelectionMode.Single("!b", null), mode(emptySet(), listOf("!b")))
        // Two distinct ids, !a selected and !b listed, give Multiple.
        assertEquals(SpaceSelectionMode.Multiple, mode(setOf(a), listOf("!b")))
    }
}
