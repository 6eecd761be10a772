/*
 * Tests Http2ConnectionReaderRunnable, whose first constructor argument picks what invoke does. Id
 * 0 reads HTTP/2 frames from an input stream until reading ends and then closes the connection,
 * writing a GOAWAY frame whose error code tells how reading ended. Other ids pass a target, or a
 * value taken from it, to a callback, send a derived event to a state's event sink, or query
 * Kotlin reflection descriptors. The callback tests record every argument in one list and compare
 * it in order.
 */
package okhttp3.internal.http2

import io.element.android.features.licenses.impl.model.DependencyLicenseItem
import io.element.android.features.location.api.Location
import io.element.android.features.location.impl.show.LocationShareItem
import io.element.android.features.location.impl.show.ShowLocationEvent
import io.element.android.features.location.impl.show.ShowLocationState
import io.element.android.features.messages.impl.actionlist.ActionListEvent
import io.element.android.features.messages.impl.actionlist.ActionListState
import io.element.android.features.messages.impl.actionlist.model.TimelineItemAction
import io.element.android.features.messages.impl.actionlist.model.UserEventPermissions
import io.element.android.features.messages.impl.pinned.list.PinnedMessagesListState
import io.element.android.features.messages.impl.timeline.model.TimelineItem
import io.element.android.features.roomdetails.impl.members.RoomMemberWithIdentityState
import io.element.android.features.roomdirectory.api.RoomDescription
import io.element.android.features.viewfolder.impl.model.Item
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.room.RoomMember
import io.element.android.libraries.matrix.api.spaces.SpaceRoom
import io.element.android.libraries.matrix.api.spaces.SpaceServiceFilter
import io.element.android.libraries.matrix.api.user.MatrixUser
import io.element.android.libraries.matrix.ui.media.AvatarAction
import io.element.android.libraries.mediaviewer.impl.gallery.MediaGalleryEvent
import io.element.android.libraries.mediaviewer.impl.model.MediaItem
import io.element.android.libraries.push.api.history.PushHistoryItem
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryEvents
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryState
import io.element.android.libraries.usersearch.api.UserSearchResult
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer
import kotlin.reflect.jvm.internal.impl.descriptors.impl.FunctionDescriptorImpl
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.TypeSubstitutor

class Http2ConnectionReaderRunnableTest {
    /** The error code of the GOAWAY frame that the connection writes when reading ends. */
    private fun readFrames(vararg bytes: Int): Int {
        val wire = ByteArrayOutputStream()
        // Turns each int into one byte of input and captures everything the connection writes.
        Http2ConnectionReaderRunnable(0, Http2Reader(ByteArrayInputStream(ByteArray(bytes.size) { bytes[it].toByte() })), Http2Connection(Http2Writer(wire))).invoke()
        val frame = ByteBuffer.wrap(wire.toByteArray())
        // Shifting the first int right by 8 keeps its top three bytes, and byte 3 is read on its
        // own. Only the first frame written is examined, and the returned code is the int at
        // offset 13.
        assertEquals(listOf(8, 7), listOf(frame.getInt(0) ushr 8, frame.get(3).toInt()))
        return frame.getInt(13)
    }

    @Test
    fun readingClosesTheConnectionWithCodesMatchingHowItEnded() {
        // The first input ends with NO_ERROR. The second input and an empty stream both end with
        // PROTOCOL_ERROR, so even a stream with nothing in it is not treated as a clean end.
        assertEquals(ErrorCode.NO_ERROR.httpCode, readFrames(0, 0, 0, 4, 0, 0, 0, 0, 0, 0, 0, 4, 6, 0, 0, 0, 0, 0, 1, 2, 3, 4))
        assertEquals(ErrorCode.PROTOCOL_ERROR.httpCode, readFrames(0, 0, 0, 6, 0, 0, 0, 0, 0))
        assertEquals(ErrorCode.PROTOCOL_ERROR.httpCode, readFrames())
    }

    @Test
    fun callbackBranchesPassOnWhatTheyAreGiven() {
        val seen = mutableListOf<Any?>()
        val record: (Any?) -> Any? = { seen += it }
        val user = MatrixUser(UserId("@bob:x"))
        val voice = MediaItem.Voice("\$v")
        val location = Location(1.0, 2.0)
        val filter = SpaceServiceFilter(SpaceRoom("!s"), 1, emptyList())
        // Ids 1, 2, 4, 8, 10, 12 and 14 pass the target on unchanged. Id 6 wraps the string in a
        // UserId, 7 and 9 unwrap the member or the user, 11 takes the user's id, and 13 wraps the
        // item in an OpenInfo event.
        val cases = listOf(
            1 to filter, 2 to DependencyLicenseItem(), 4 to TimelineItemAction.Reply, 6 to "@bob:x", 7 to RoomMemberWithIdentityState(RoomMember(user.userId)),
            8 to RoomDescription(RoomId("!r")), 9 to UserSearchResult(user), 10 to Item("/a"), 11 to user, 12 to AvatarAction.entries.first(), 13 to voice, 14 to voice,
        )
        cases.forEach { (classId, target) -> Http2ConnectionReaderRunnable(classId, record, target).invoke() }
        assertEquals(
            listOf(filter, cases[1].second, TimelineItemAction.Reply, user.userId, RoomMember(user.userId), RoomDescription(RoomId("!r")), user, Item("/a"), user.userId, cases[9].second, MediaGalleryEvent.OpenInfo(voice), voice),
            seen,
        )

        // Id 3 turns a location item into a Share event for its location and sends it to the
        // state's event sink.
        Http2ConnectionReaderRunnable(3, ShowLocationState { seen += it }, LocationShareItem(location)).invoke()
        val event = TimelineItem.Event("\$e")
        val permissions = UserEventPermissions(true)
        // Id 5 sends ComputeForMessage, with the event and the permissions held by the Filled
        // state, to its action list's sink.
        Http2ConnectionReaderRunnable(5, event, PinnedMessagesListState.Filled(ActionListState { seen += it }, permissions)).invoke()
        val history = PushHistoryState { seen += it }
        // Id 15 navigates only when the item has an event id. The first item, with null, adds
        // nothing, so only one NavigateTo is expected.
        Http2ConnectionReaderRunnable(15, PushHistoryItem("@bob:x", "!r", null), history).invoke()
        Http2ConnectionReaderRunnable(15, PushHistoryItem("@bob:x", "!r", "\$e"), history).invoke()
        // drop skips the entries recorded by the callback cases above.
        assertEquals(
            listOf(ShowLocationEvent.Share(location), ActionListEvent.ComputeForMessage(event, permissions), PushHistoryEvents.NavigateTo("@bob:x", "!r", "\$e")),
            seen.drop(cases.size),
        )
    }

    /**
     * Gives the reflection tests one type parameter, one member that overrides (toString) and one
     * that overrides nothing (plain).
     */
    class Box<T> {
        override fun toString() = "box"

        fun plain() = Unit
    }

    /**
     * Calls getDescriptor reflectively on a Kotlin reflection object to reach the descriptor
     * behind it; it throws if the object's class has no such public method.
     */
    private fun descriptorOf(reflected: Any) = reflected.javaClass.getMethod("getDescriptor").invoke(reflected)

    @Test
    fun reflectionBranches() {
        val typeParameter = descriptorOf(Box::class.typeParameters.single()) as AbstractTypeParameterDescriptor
        // Id 16 returns the type parameter's own type constructor and 17 its default type, the
        // very objects the descriptor holds.
        assertSame(typeParameter.typeConstructor, Http2ConnectionReaderRunnable(16, null, typeParameter).invoke())
        assertSame(typeParameter.defaultType, Http2ConnectionReaderRunnable(17, null, typeParameter).invoke())
        // Id 18 lists what a function overrides under the given substitutor: Box.toString yields
        // one function named toString, and plain yields an empty list.
        val overridden = Http2ConnectionReaderRunnable(18, TypeSubstitutor.EMPTY, descriptorOf(Box::class.members.single { it.name == "toString" }) as FunctionDescriptorImpl).invoke() as List<*>
        assertEquals(listOf("toString"), overridden.map { (it as FunctionDescriptorImpl).name.asString() })
        assertTrue((Http2ConnectionReaderRunnable(18, TypeSubstitutor.EMPTY, descriptorOf(Box::class.members.single { it.name == "plain" }) as FunctionDescriptorImpl).invoke() as List<*>).isEmpty())
    }
}
