/*
 * Exercises small room details classes one at a time by creating them reflectively with make. make
 * looks up the class by simple name in this package, requires exactly one declared constructor,
 * opens it, calls it with the given arguments and casts the result unchecked to the function type
 * the test expects. The actions are then called like plain functions. The composables run against
 * a GapComposer whose shown list records each element's kind, arguments and click handler.
 */
package io.element.android.features.roomdetails.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import im.vector.app.features.analytics.plan.Interaction
import io.element.android.features.poll.impl.create.Answer
import io.element.android.features.poll.impl.create.PollFormState
import io.element.android.libraries.matrix.ui.media.AvatarAction
import io.element.android.services.analytics.api.AnalyticsService
import kotlinx.collections.immutable.persistentListOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test

/** Builds one of the file-private room details classes, as the screen that holds it would. */
@Suppress("UNCHECKED_CAST")
fun <T> make(name: String, vararg args: Any?): T =
    Class.forName("io.element.android.features.roomdetails.impl.$name").declaredConstructors.single()
        .apply { isAccessible = true }.newInstance(*args) as T

class RoomDetailsTest {
    @Test
    fun actionsChangeStateOrDispatch() {
        val editing = mutableStateOf(true)
        val sent = mutableListOf<Any?>()
        make<() -> Unit>("RoomDetailsInputAction", editing, { a: Any? -> sent += a })()
        assertFalse(editing.value)
        assertEquals(listOf(RoomDetailsAction.Edit), sent)

        val flag = mutableStateOf(false)
        // The same instance flips the flag on each call, from false to true and then back.
        val toggle = make<() -> Unit>("RoomDetailsStateAction13", flag)
        toggle()
        assertTrue(flag.value)
        toggle()
        assertFalse(flag.value)

        // With one blank answer the check returns false; with three filled answers it returns
        // true.
        val poll = mutableStateOf(PollFormState("Lunch?", listOf("Pizza", "")))
        assertFalse(make<() -> Boolean>("RoomDetailsStateAction5", poll)())
        poll.value = PollFormState("Lunch?", listOf("Pizza", "Soup", "Salad"))
        assertTrue(make<() -> Boolean>("RoomDetailsStateAction5", poll)())
        // For this three-answer form, every answer reports isRemovable as true.
        assertEquals(listOf(true, true, true), make<() -> List<Answer>>("RoomDetailsStateAction3", poll)().map { it.isRemovable })
        // The copy is a new MutableState holding an equal PollFormState, so assigning to it does
        // not reassign the original.
        val copy = make<() -> MutableState<PollFormState>>("RoomDetailsStateAction16", poll)()
        assertNotSame(poll, copy)
        assertEquals(poll.value, copy.value)

        // With no avatar, only TakePhoto and ChoosePhoto are offered; once a value is set, Remove
        // is added as the last action.
        val avatar = mutableStateOf<String?>(null)
        assertEquals(listOf(AvatarAction.TakePhoto, AvatarAction.ChoosePhoto), make<() -> List<AvatarAction>>("RoomDetailsStateAction6", avatar)())
        avatar.value = ""
        assertEquals(AvatarAction.Remove, make<() -> List<AvatarAction>>("RoomDetailsStateAction6", avatar)().last())
    }

    @Test
    fun pinnedMessagesActionsRecordTheirInteraction() {
        val log = mutableListOf<Any>()
        // The fake writes each captured event's name into the same list as the callback, so the
        // list shows the order of calls.
        val analytics = object : AnalyticsService {
            override fun capture(event: Interaction) {
                log += event.name
            }
        }
        // The first action captures the room info button event before calling back; the second
        // calls back first and captures the banner event after.
        make<() -> Unit>("PinnedMessageAnalyticsAction", analytics, { log += "callback" })()
        assertEquals(listOf(Interaction.Name.PinnedMessageRoomInfoButton, "callback"), log)
        log.clear()
        make<() -> Unit>("PinnedMessageAnalyticsAction2", analytics, { log += "callback" })()
        assertEquals(listOf("callback", Interaction.Name.PinnedMessageBannerViewAllButton), log)
    }

    @Test
    fun composablesShowBadgesMembersAndSection() {
        val composer = GapComposer()
        var clicks = 0
        // Two badges, a members item with a count of 42 and a section are all recorded in one
        // composer, in the order they are called.
        make<(GapComposer, Int) -> Unit>("RoomDetailsBadgeComposable", persistentListOf(BadgeData("Encrypted"), BadgeData("Public")), Modifier)(composer, 0)
        make<(GapComposer, Int) -> Unit>("RoomDetailsContentComposable", 42L, { clicks++ }, true)(composer, 0)
        make<(GapComposer, Int) -> Unit>("RoomDetailsSectionComposable", { clicks++ }, Modifier)(composer, 0)
        assertEquals(listOf("Badge", "Badge", "MembersItem", "SecurityAndPrivacyItem"), composer.shown.map { it.kind })
        assertEquals(listOf("Encrypted", "Public"), composer.texts())
        // Index 2 is the members item, and its first argument is the count passed in.
        assertEquals(42L, composer.shown[2].given[0])
        // Both clickable items share one counter, so a total of two means each handler fired once.
        composer.shown.drop(2).forEach { it.click() }
        assertEquals(2, clicks)
    }
}
