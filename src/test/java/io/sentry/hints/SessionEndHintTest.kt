/*
 * Tests SessionEndHint, whose static helpers and integer-numbered instances cover separate jobs.
 * These are creating navigation back-stack entries, turning throwables into PostHog exception
 * properties, observing reads of Compose snapshot state, looking up security engines, keeping a
 * cached list in step with diff callbacks, mapping Rust SDK values to the app's API types, and
 * printing a CreationExtras key. One instance built with 0 serves the diff, mapping and toString
 * checks, and other numbers reach the other behaviours. The snapshot tests end with threadSnapshot
 * cleared, so later code on the same thread starts with no current snapshot.
 */
package io.sentry.hints

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.ReadonlySnapshot
import androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot
import androidx.compose.runtime.snapshots.threadSnapshot
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavDestination
import com.abovevacant.epitaph.core.LogBuffer
import com.posthog.internal.errortracking.PostHogThrowable
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.notification.NotificationContent
import io.element.android.libraries.matrix.api.spaces.SpaceRoom
import io.element.android.libraries.matrix.api.spaces.SpaceServiceFilter
import org.gallarel.rustcomponents.sdk.NotificationEvent
import org.gallarel.rustcomponents.sdk.SpaceFilter
import org.gallarel.rustcomponents.sdk.TimelineEvent
import org.gallarel.rustcomponents.sdk.TimelineEventContent
import org.gallarel.rustcomponents.sdk.`NotificationStatus$EventNotFound`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import java.security.Signature
import java.util.concurrent.CancellationException
import javax.crypto.KeyAgreement
import org.gallarel.rustcomponents.sdk.SpaceRoom as RustSpaceRoom

class SessionEndHintTest {
    /**
     * Instance numbered 0, shared by the diff-cache, mapping and toString tests.
     */
    private val hint = SessionEndHint(0)

    @Test
    fun backStackEntriesGetDistinctIds() {
        val destination = NavDestination()
        // Both calls pass identical arguments, so distinct ids can only come from create
        // generating one per entry.
        val first = SessionEndHint.create(null, destination, null, Lifecycle.State.CREATED, null)
        val second = SessionEndHint.create(null, destination, null, Lifecycle.State.CREATED, null)
        assertNotEquals(first.id, second.id)
        assertSame(destination, second.destination)
    }

    @Test
    fun exceptionPropertiesListTheCauseChain() {
        val root = IllegalStateException("boom")
        val wrapped = RuntimeException(root)
        // initCause closes a loop, from root to wrapped and back to root; the two-entry list
        // checked below shows that the conversion stops at an already seen throwable instead of
        // walking the loop forever.
        root.initCause(wrapped)
        val properties = SessionEndHint.fromThrowableToPostHogProperties(PostHogThrowable(wrapped, Thread.currentThread()), listOf("java.lang"), "map")
        // The keys are compared as an ordered list, so the properties must come out in this
        // insertion order.
        assertEquals(listOf("\$exception_level", "\$exception_list"), properties.keys.toList())
        val exceptions = properties["\$exception_list"] as List<*>
        // The outermost throwable comes first, then its cause.
        assertEquals(listOf("RuntimeException", "IllegalStateException"), exceptions.map { (it as Map<*, *>)["type"] })
        val second = exceptions[1] as Map<*, *>
        // thread_id is the id of the thread handed to PostHogThrowable, here the current one.
        assertEquals(listOf("boom", "java.lang", Thread.currentThread().id), listOf(second["value"], second["module"], second["thread_id"]))
        val frames = ((second["stacktrace"] as Map<*, *>)["frames"] as List<*>).map { it as Map<*, *> }
        // Frames run from the oldest call to the newest, so the last one is this test method,
        // where the exception was created, and its module is this class's full name.
        assertEquals(javaClass.name, frames.last()["module"])
        // This class's package is not in the list passed in, and its frame is marked not in-app;
        // the frame also carries the map id passed as the last argument.
        assertEquals(listOf(false, "map"), listOf(frames.last()["in_app"], frames.last()["map_id"]))
    }

    @Test
    fun observeReportsReadsAndRestoresTheCurrentSnapshot() {
        val state = mutableStateOf(1)
        val outer = mutableListOf<Any>()
        val inner = mutableListOf<Any>()
        // The nested observe's read reaches both observers, so outer records state twice, once
        // from the inner block and once from its own, while inner records it once.
        SessionEndHint.observe({ outer += it }) {
            assertTrue(SessionEndHint.getCurrentThreadSnapshot() is TransparentObserverMutableSnapshot)
            SessionEndHint.observe({ inner += it }) { state.value }
            state.value
        }
        assertEquals(listOf<Any>(state, state), outer)
        assertEquals(listOf<Any>(state), inner)
        // With no snapshot current beforehand, observe leaves none current afterwards.
        assertNull(threadSnapshot.get())

        val readonly = ReadonlySnapshot(null)
        // With a read-only snapshot current, observe runs the block in another, new read-only
        // snapshot and then makes the original current again.
        readonly.makeCurrent()
        SessionEndHint.observe({ inner += it }) {
            assertTrue(threadSnapshot.get() is ReadonlySnapshot && threadSnapshot.get() !== readonly)
            state.value
        }
        assertSame(readonly, threadSnapshot.get())
        // Clears the thread's snapshot so that later tests do not run inside this read-only one.
        threadSnapshot.set(null)
    }

    @Test
    fun nonObservableSnapshots() {
        val observer: (Any) -> Unit = {}
        val transparent = TransparentObserverMutableSnapshot(null, observer, null, false, false)
        // Given a transparent snapshot, makeCurrentNonObservable hands back that same object with
        // its read observer removed, and restoreNonObservable puts the passed observer back on it.
        assertSame(transparent, SessionEndHint.makeCurrentNonObservable(transparent))
        assertNull(transparent.readObserver)
        SessionEndHint.restoreNonObservable(transparent, transparent, observer)
        assertSame(observer, transparent.readObserver)

        // Given null, it creates a snapshot and makes it current on this thread; restoring with
        // null as the previous snapshot clears the thread's snapshot again. The !! fails if
        // nothing is returned.
        val fresh = SessionEndHint.makeCurrentNonObservable(null)!!
        assertSame(fresh, threadSnapshot.get())
        SessionEndHint.restoreNonObservable(null, fresh, null)
        assertNull(threadSnapshot.get())
    }

    @Test
    fun enginesByClassId() {
        // The number picks the engine type: 17 yields a KeyAgreement for ECDH and 3 a Signature,
        // which comes from the provider passed in.
        assertTrue(SessionEndHint(17).getInstance("ECDH", null) is KeyAgreement)
        val signature = SessionEndHint(3).getInstance("SHA256withECDSA", java.security.Security.getProvider("SunEC")) as Signature
        assertEquals("SunEC", signature.provider.name)
    }

    @Test
    fun diffCacheFollowsListChanges() {
        val buffer = LogBuffer(mutableListOf("a", "b", "c", "d"))
        // onMoved removes b from index 1 and reinserts it at index 3.
        hint.onMoved(1, 3, buffer)
        assertEquals(listOf("a", "c", "d", "b"), buffer.logs)
        // onChanged(1, 2) nulls the two entries from index 1, giving a, null, null, b.
        // onInserted(0, 2) then adds two nulls in front, so changed and inserted slots hold null
        // rather than values.
        hint.onChanged(1, 2, buffer)
        hint.onInserted(0, 2, buffer)
        assertEquals(listOf(null, null, "a", null, null, "b"), buffer.logs)
        // onRemoved(1, 3) drops indices 1 to 3, which hold null, a and null, leaving null, null,
        // b.
        hint.onRemoved(1, 3, buffer)
        assertEquals(listOf(null, null, "b"), buffer.logs)
    }

    @Test
    fun mapsSpaceFiltersAndNotifications() {
        // The unsigned 2u becomes an Int, and the room id strings become RoomId values.
        assertEquals(
            SpaceServiceFilter(SpaceRoom("!space"), 2, listOf(RoomId("!a"))),
            hint.map(SpaceFilter(RustSpaceRoom("!space"), 2u, listOf("!a"))),
        )
        val event = TimelineEvent("@bob:x", TimelineEventContent("hello"))
        assertEquals(Result.success(NotificationContent.Message("@bob:x", "hello")), hint.map(NotificationEvent.Timeline(event)))
        assertEquals(Result.success(NotificationContent.Invite("@bob:x")), hint.map(NotificationEvent.Invite("@bob:x")))
        // An exception thrown while reading the content is returned as a Result.failure holding
        // that same exception.
        val failure = IllegalStateException("no content")
        val broken = object : TimelineEvent("@bob:x", TimelineEventContent("")) {
            override fun content() = throw failure
        }
        assertEquals(Result.failure<NotificationContent>(failure), hint.map(NotificationEvent.Timeline(broken)))
        val cancelled = object : TimelineEvent("@bob:x", TimelineEventContent("")) {
            override fun senderId() = throw CancellationException()
        }
        // A CancellationException is not captured but rethrown from map.
        assertTrue(runCatching { hint.map(NotificationEvent.Timeline(cancelled)) }.exceptionOrNull() is CancellationException)
        // A value that no when branch handles ends in NoWhenBranchMatchedException instead of a
        // Result.
        assertTrue(runCatching { hint.map(`NotificationStatus$EventNotFound`) }.exceptionOrNull() is NoWhenBranchMatchedException)
    }

    @Test
    fun creationExtrasKeyPrintsItsOwnerType() {
        val key = SessionEndHint(11)
        // Instance 11 prints as a CreationExtras key with its hash in hex and its owner type,
        // while instance 0 keeps the default Object form.
        assertEquals("CreationExtras.Key@${key.hashCode().toString(16)}<SavedStateRegistryOwner>", key.toString())
        assertTrue(hint.toString().startsWith("io.sentry.hints.SessionEndHint@"))
    }
}
