/*
 * Robolectric tests that build lambda classes from constructor arguments and check what each one
 * produces. Composable lambdas run against a GapComposer, whose shown list records each emitted
 * element with its kind, its given arguments and a click action. Semantics and focus lambdas run
 * against receivers whose recorded properties are compared. Callback lambdas are judged by what
 * they send to a capturing list. An integer constructor argument selects which body a shared
 * lambda class runs, so each test walks several of them, each with the argument shape it expects.
 */
package androidx.compose.material3

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.foundation.pager.DefaultPagerState
import androidx.compose.material.SnackbarHostLambda0
import androidx.compose.material.SnackbarHostLambda5
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusProperties
import androidx.compose.ui.input.InputMode
import androidx.compose.ui.input.InputModeManagerImpl
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.window.`AndroidPopup_androidKt$Popup$lambda$3$0$$inlined$onDispose$1`
import androidx.compose.ui.window.DialogProperties
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.navigation.compose.`NavHostKt$NavHost$11$invoke$$inlined$onDispose$1`
import io.element.android.appnav.loggedin.LoggedInState
import io.element.android.appnav.room.joined.LoadingRoomNodeView
import io.element.android.compound.theme.ForcedDarkElementThemeOnDispose
import io.element.android.features.analytics.impl.AnalyticsOptInState
import io.element.android.features.call.impl.pip.PictureInPictureState
import io.element.android.features.call.impl.ui.ElementCallActivity
import io.element.android.features.ftue.impl.notifications.NotificationsOptInState
import io.element.android.features.joinroom.impl.JoinAuthorisationStatus
import io.element.android.features.knockrequests.impl.list.KnockRequestsListState
import io.element.android.features.leaveroom.impl.Confirmation
import io.element.android.features.licenses.impl.model.DependencyLicenseItem
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberState
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodeState
import io.element.android.features.linknewdevice.impl.screens.root.LinkDeviceType
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeState
import io.element.android.features.userprofile.api.UserProfileEvents
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.spaces.SpaceRoom
import io.element.android.libraries.matrix.api.user.MatrixUser
import io.element.android.libraries.matrix.ui.room.LoadingRoomState
import io.element.android.libraries.mediaviewer.impl.local.player.MediaPlayerControllerState
import kotlinx.collections.immutable.persistentListOf
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ComposeLambdasTest {
    /**
     * Invokes the lambda with a fresh GapComposer and 0 as the changed flags, and returns what it
     * recorded. Each entry prints as Kind[args], such as Text[Hi].
     */
    private fun shown(lambda: (Any?, Any?) -> Any?) = GapComposer().also { lambda(it, 0) }.shown
    /**
     * A single shared no-op instance, so that given lists can be compared against it.
     */
    private val back = {}
    /**
     * A content slot that records Text[Hi] when invoked. Its entry therefore follows its host's
     * entry, as in [Dialog[], Text[Hi]].
     */
    private val text = ComposableLambdaImpl(1, { c: GapComposer, _: Int -> c.show("Text", "Hi") }, false)

    @Test
    fun snackbarHostLambdaReinvokesItsComposables() {
        // Each pair is a class id and the state that id's body expects. Ids 21 and 25 are
        // exercised further down with callbacks instead.
        val views = listOf(
            18 to LoggedInState(), 19 to LoadingRoomState(), 20 to AnalyticsOptInState(), 22 to NotificationsOptInState(),
            23 to JoinAuthorisationStatus.IsBanned(), 24 to KnockRequestsListState(), 26 to DependencyLicenseItem(),
            27 to EnterNumberState(), 28 to ShowQrCodeState(), 29 to ScanQrCodeState(),
        )
        // Each id must record exactly one element, since single() fails otherwise, and that
        // element's arguments must be the state, the callback and the modifier in that order. For
        // example, id 23 with IsBanned records JoinBannedFooter.
        assertEquals(
            listOf("LoggedInView", "LoadingRoomNodeView", "AnalyticsOptInView", "NotificationsOptInView", "JoinBannedFooter", "KnockRequestsListView",
                "DependenciesDetailsView", "EnterNumberView", "ShowQrCodeView", "ScanQrCodeView"),
            views.map { (id, state) -> shown(SnackbarHostLambda0(state, back, Modifier, 0, id)).single().also { assertEquals(listOf(state, back, Modifier), it.given) }.kind },
        )
        // Id 0 records SnackbarHost first, then hands the host's current data to the snackbar
        // slot, which records Snackbar[Saved].
        val host = androidx.compose.material.SnackbarHostState().apply { currentSnackbarData = "Saved" }
        val snackbar = { data: Any?, c: Any?, _: Any? -> (c as GapComposer).show("Snackbar", data) }
        assertEquals("[SnackbarHost[], Snackbar[Saved]]", shown(SnackbarHostLambda0(host, Modifier, snackbar, 0, 0)).toString())
        // Id 14 records a Dialog and then invokes its content slot.
        assertEquals("[Dialog[], Text[Hi]]", shown(SnackbarHostLambda0(back, DialogProperties(), text, 0, 14)).toString())
        val pair = ComposableLambdaImpl(2, { a: Any?, b: Any?, c: GapComposer, _: Int -> c.show("Pair", a, b) }, false)
        // Id 11 passes the two values that follow the slot into it, giving Pair[1, 2].
        assertEquals("[Pair[1, 2]]", shown(SnackbarHostLambda0(pair, 1, 2, 0, 11)).toString())
        val items = mutableListOf<Any>()
        // The provider records the index and key it is asked for, so items shows that Item was
        // called with the constructor's 4 and "key".
        val provider = object : LazyLayoutItemProvider {
            override fun Item(index: Int, key: Any, composer: GapComposer, `$changed`: Int) { items.addAll(listOf(index, key)) }
        }
        shown(SnackbarHostLambda0(provider, "key", 4, null, 0))
        assertEquals(listOf(4, "key"), items)
        val picked = mutableListOf<Any?>()
        val spaces = persistentListOf(SpaceRoom("!a"), SpaceRoom("!b"))
        // Id 21 records one element per space, with given[1] true only for the selected room !a.
        // Clicking the second element sends SpaceRoom("!b") to the callback.
        shown(SnackbarHostLambda0(spaces, SpaceRoom("!a"), { it: Any? -> picked += it }, 0, 21)).also { assertEquals(listOf(true, false), it.map { s -> s.given[1] }) }[1].click()
        val confirmation = Confirmation()
        // Clicking every Button in recorded order appends "leave" from the first callback and then
        // the Confirmation from the second.
        shown(SnackbarHostLambda0(confirmation, { it: Any? -> picked += "leave" }, { it: Any? -> picked += it }, 0, 25)).forEach { if (it.kind == "Button") it.click() }
        assertEquals(listOf(SpaceRoom("!b"), "leave", confirmation), picked)
        // With Modifier first and a DatePickerColors argument, the lambda records a
        // DisplayModeToggleButton carrying the mode value 1.
        assertEquals("[DisplayModeToggleButton[1]]", shown(SnackbarHostLambda0(Modifier, 1, { it: Any? -> }, DatePickerColors(), 0)).toString())
    }

    @Test
    fun snackbarSemanticsSetPaneOrDescription() {
        // With 0 first, the lambda marks a polite live region titled with the message and adds a
        // Dismiss action.
        val pane = SemanticsPropertyReceiver().also { SnackbarHostLambda5(0, "Saved", true)(it) }.properties
        assertEquals(LiveRegionMode.Polite, pane["LiveRegion"])
        assertEquals("Saved", pane["PaneTitle"])
        assertTrue(pane.containsKey("Dismiss"))
        // With 1 first, only a content description is set: for "12" it is "1, 2". With the flag
        // false, nothing is set at all.
        assertEquals(mapOf("ContentDescription" to "1, 2"), SemanticsPropertyReceiver().also { SnackbarHostLambda5(1, "12", true)(it) }.properties)
        assertEquals(emptyMap<String, Any?>(), SemanticsPropertyReceiver().also { SnackbarHostLambda5(1, "12", false)(it) }.properties)
    }

    @Test
    fun timePickerPropertyLambdasFollowTheirClassId() {
        val focus = FocusProperties()
        // The same picker state allows focus in keyboard input mode and refuses it in touch mode.
        `TimePickerKt$$ExternalSyntheticLambda36`(AnalogTimePickerState(true), true, InputModeManagerImpl(InputMode.Keyboard), 0)(focus)
        assertTrue(focus.canFocus)
        `TimePickerKt$$ExternalSyntheticLambda36`(AnalogTimePickerState(true), true, InputModeManagerImpl(InputMode.Touch), 0)(focus)
        assertFalse(focus.canFocus)

        val pager = DefaultPagerState(3)
        // Id 1 adds PageLeft and then PageRight. The unconfined scope starts any coroutine the
        // action launches in the caller at once, so the page change is visible when the assertion
        // runs.
        val paging = SemanticsPropertyReceiver().also { `TimePickerKt$$ExternalSyntheticLambda36`(pager, false, CoroutineScope(Dispatchers.Unconfined), 1)(it) }.properties
        assertEquals(listOf("PageLeft", "PageRight"), paging.keys.toList())
        @Suppress("UNCHECKED_CAST")
        (paging["PageRight"] as AccessibilityAction<() -> Boolean>).action!!()
        // Running PageRight on DefaultPagerState(3) leaves currentPage at 4.
        assertEquals(4, pager.currentPage)

        // Id 2 takes the content description from the first argument and the state description
        // from the third.
        val described = SemanticsPropertyReceiver().also { `TimePickerKt$$ExternalSyntheticLambda36`("12", true, "selected", 2)(it) }.properties
        assertEquals(mapOf("ContentDescription" to "12", "StateDescription" to "selected"), described)

        val placeable = Placeable()
        `TimePickerKt$$ExternalSyntheticLambda36`(mutableStateOf(1), true, placeable, 3)(Placeable.PlacementScope())
        // With id 3 and a state holding 1, placement leaves the placeable's zIndex at 6f.
        assertEquals(6f, placeable.zIndex)

        val data = SnackbarHostState.SnackbarDataImpl("Saved")
        @Suppress("UNCHECKED_CAST")
        val dismiss = SemanticsPropertyReceiver().also { `TimePickerKt$$ExternalSyntheticLambda36`("Saved", false, data, 4)(it) }.properties["Dismiss"] as AccessibilityAction<() -> Boolean>
        // Id 4's Dismiss action returns true and marks the snackbar data as dismissed.
        assertTrue(dismiss.action!!() && data.dismissed)

        val sent = mutableListOf<Any?>()
        val clickable = SemanticsPropertyReceiver().also { `TimePickerKt$$ExternalSyntheticLambda36`({ it: Any? -> sent += it }, true, mutableStateOf(true), 5)(it) }.properties
        @Suppress("UNCHECKED_CAST")
        assertTrue((clickable["OnClick"] as AccessibilityAction<() -> Boolean>).action!!())
        // Id 5's OnClick returns true and sends true to the callback exactly once, and Selected
        // mirrors the state's true.
        assertEquals(listOf(true, true), listOf(sent.single(), clickable["Selected"]))

        // A real activity, created and set up by Robolectric, for the cases that pass an activity.
        val activity = Robolectric.buildActivity(ElementCallActivity::class.java).setup().get()
        // The three-argument shape, which has no integer, returns a
        // ForcedDarkElementThemeOnDispose when invoked with null.
        assertTrue(`TimePickerKt$$ExternalSyntheticLambda36`(activity, ColorScheme(), true)(null) is ForcedDarkElementThemeOnDispose)
        // For id 7, the picture-in-picture state picks the dispose handle: true gives one with
        // classId 3, false gives one with classId 14.
        assertEquals(3, (`TimePickerKt$$ExternalSyntheticLambda36`(PictureInPictureState(true), true, activity, 7)(null) as `NavHostKt$NavHost$11$invoke$$inlined$onDispose$1`).classId)
        assertEquals(14, (`TimePickerKt$$ExternalSyntheticLambda36`(PictureInPictureState(false), true, activity, 7)(null) as `AndroidPopup_androidKt$Popup$lambda$3$0$$inlined$onDispose$1`).classId)
    }

    @Test
    fun timePickerComposableLambdasReinvokeTheirComposables() {
        val owner = object : FocusOwner {}
        // Each call builds the argument shape one id expects and checks the recorded output. Id 0
        // records ClockText with the value 5 and two flags, the flags printed in the order true,
        // false.
        assertEquals("[ClockText[5, true, false]]", shown(`TimePickerKt$$ExternalSyntheticLambda39`(Modifier, AnalogTimePickerState(true), 5, true, owner, false, 0)).toString())
        // Id 1 records AccountIcon with the user id string, followed by the two flags in
        // constructor order.
        assertEquals("[AccountIcon[@a:b, true, false]]", shown(`TimePickerKt$$ExternalSyntheticLambda39`(MatrixUser(UserId("@a:b")), true, false, back, Modifier, 0, 1)).toString())
        assertEquals("[GroupHeaderView[Rooms, false, true]]", shown(`TimePickerKt$$ExternalSyntheticLambda39`("Rooms", false, true, back, Modifier, 0, 2)).toString())
        assertEquals("[CreatorView[true, false]]", shown(`TimePickerKt$$ExternalSyntheticLambda39`(true, false, back, back, Modifier, 0)).toString())
        // The recorded DecorationBox is followed by its inner content slot's Text[Hi].
        assertEquals("[DecorationBox[Name, true, false], Text[Hi]]", shown(`TimePickerKt$$ExternalSyntheticLambda39`(true, "Name", false, back, text, 0)).toString())
        val player = object : ExoPlayer {}
        // The player passed first must be the first argument of the single recorded element.
        assertEquals(player, shown(`TimePickerKt$$ExternalSyntheticLambda39`(player, true, false, object : Player.Listener {}, MediaPlayerControllerState(), 0)).single().given[0])
    }

    @Test
    fun timePickerCallbacksPassFlagNegationOrEvent() {
        // Builds the lambda with a capturing callback, invokes it, and returns everything the
        // callback received.
        fun sent(flag: Boolean, classId: Int) = mutableListOf<Any?>().also { out -> `TimePickerKt$$ExternalSyntheticLambda42`({ it: Any? -> out += it }, flag, classId)() }
        // With the flag first and the callback second, invoking returns the flag itself.
        assertEquals(true, `TimePickerKt$$ExternalSyntheticLambda42`(true, { it: Any? -> }, 0)())
        // Id 0 passes the flag through unchanged, while ids 1, 4, 7, 9 and 10 send its negation,
        // so true in gives false out.
        assertEquals(listOf(listOf(true), listOf(false), listOf(false), listOf(false), listOf(false), listOf(false)), listOf(0, 1, 4, 7, 9, 10).map { sent(true, it) })
        // Id 2 sends Mobile for true and nothing for false, and id 3 sends Desktop for true.
        assertEquals(listOf(listOf(LinkDeviceType.Mobile), emptyList(), listOf(LinkDeviceType.Desktop)), listOf(sent(true, 2), sent(false, 2), sent(true, 3)))
        // Id 5 sends UnblockUser(true) for false and nothing for true, and id 6 sends
        // BlockUser(true) for false.
        assertEquals(listOf(listOf(UserProfileEvents.UnblockUser(true)), emptyList(), listOf(UserProfileEvents.BlockUser(true))), listOf(sent(false, 5), sent(true, 5), sent(false, 6)))
    }
}
