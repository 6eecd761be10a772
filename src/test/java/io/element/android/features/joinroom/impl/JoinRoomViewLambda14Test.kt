/*
 * Runs JoinRoomViewLambda14 in its several constructor forms against a GapComposer and checks
 * which composable each emits and which arguments it forwards. Distinct empty lambdas a to e make
 * every argument identifiable by position, so a swapped argument fails the list comparison.
 */
package io.element.android.features.joinroom.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.emojibasebindings.Emoji
import io.element.android.features.securebackup.impl.root.SecureBackupRootState
import io.element.android.features.space.impl.settings.SpaceSettingsState
import io.element.android.features.startchat.impl.root.StartChatState
import io.element.android.features.userprofile.api.UserProfileState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.persistentSetOf
import org.junit.Assert.assertEquals
import org.junit.Test

class JoinRoomViewLambda14Test {
    /**
     * A fresh composer per call keeps each form's recorded output apart.
     */
    private fun shown(lambda: JoinRoomViewLambda14) = GapComposer().also { lambda(it, 0) }.shown
    private val a = {}
    private val b = {}
    private val c = {}
    private val d = {}
    private val e = {}
    private val pick = { _: Any? -> }

    @Test
    fun eachClassIdReachesItsComposableWithItsArguments() {
        val join = JoinRoomState()
        // This form forwards all eight arguments in order, the null modifier included.
        assertEquals(listOf(join, a, b, c, d, e, pick, null), shown(JoinRoomViewLambda14(join, a, b, c, d, e, pick, null, 0, 0)).single().given)
        for ((classId, state, name) in listOf(Triple(1, SecureBackupRootState(), "SecureBackupRootView"), Triple(2, SpaceSettingsState(), "SpaceSettingsView"))) {
            // Class ids 1 and 2 choose between the secure backup root and space settings views for
            // the same argument shape.
            val view = shown(JoinRoomViewLambda14(state, a, b, c, d, e, a, Modifier, 0, classId)).single()
            assertEquals(name, view.kind)
            assertEquals(listOf(state, a, b, c, d, e, a, Modifier), view.given)
        }
        val startChat = StartChatState()
        assertEquals(listOf(startChat, a, b, pick, c, d, e, Modifier), shown(JoinRoomViewLambda14(startChat, a, b, pick, c, d, e, Modifier, 0)).single().given)
        val profile = UserProfileState()
        val two = { _: Any?, _: Any? -> }
        assertEquals(listOf(profile, a, pick, two, b, two, pick, Modifier), shown(JoinRoomViewLambda14(profile, a, pick, two, b, two, pick, Modifier, 0)).single().given)

        // The dialog form emits three composables: the dialog with title and message, then one
        // button per label.
        val dialog = shown(JoinRoomViewLambda14(a, b, c, Modifier, "Save changes?", "You have unsaved changes.", "Save", "Discard", 0))
        assertEquals("[SaveChangesDialog[Save changes?, You have unsaved changes.], Button[Save], Button[Discard]]", dialog.toString())
        // The third lambda goes to the dialog, the first to Save and the second to Discard.
        assertEquals(listOf(c, a, b), listOf(dialog[0].given[2], dialog[1].given[1], dialog[2].given[1]))

        val picked = mutableListOf<Any?>()
        val smile = Emoji()
        val heart = Emoji()
        val emojis = shown(JoinRoomViewLambda14(persistentListOf(smile, heart), { it: Any? -> picked += it }, null, null, null, null, persistentSetOf(heart), null, 0))
        // given[1] is each emoji's selected flag, true only for the emoji in the selected set.
        assertEquals(listOf(false, true), emojis.map { it.given[1] })
        // Clicking the first emoji passes that emoji to the callback.
        emojis[0].click()
        assertEquals(listOf(smile), picked)
    }
}
