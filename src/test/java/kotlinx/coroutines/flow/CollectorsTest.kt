/*
 * Checks flow collectors that wrap a downstream FlowCollector and convert, filter, deduplicate or
 * flatten each value before passing it on. The through helper emits a list of values into a
 * collector built around a recording collector and returns what reached it. Each test can
 * therefore compare input and output lists directly. FlatMapMergeFlow is checked separately for
 * running its transform again on every collection.
 */
package kotlinx.coroutines.flow

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.painter.Painter
import io.element.android.features.networkmonitor.api.NetworkStatus
import io.element.android.libraries.matrix.session.SessionData
import io.element.android.libraries.sessionstorage.api.LoggedInState
import kotlinx.coroutines.runBlocking
import me.saket.telephoto.subsamplingimage.internal.ImageCache
import me.saket.telephoto.subsamplingimage.internal.ImageRegionTile
import org.junit.Assert.assertEquals
import org.junit.Test
import io.element.android.libraries.sessionstorage.api.SessionData as ApiSessionData

class CollectorsTest {
    /**
     * Values are emitted one at a time in list order inside runBlocking, and the recorded list is
     * returned once all have been emitted.
     */
    private fun <T, R> through(values: List<T>, wrap: (FlowCollector<R>) -> FlowCollector<T>): List<R> = runBlocking {
        val out = mutableListOf<R>()
        val collector = wrap(FlowCollector { out.add(it) })
        values.forEach { collector.emit(it) }
        out
    }

    /**
     * The second argument feeds isTokenValid: 1 becomes true, while 0 and 2 become false in the
     * tests below.
     */
    private val alice = SessionData("@alice:x", 1)
    private val bob = SessionData("@bob:x", 0)

    @Test
    fun connectedStatus() {
        val statuses = listOf(NetworkStatus.Connected, NetworkStatus.Disconnected, NetworkStatus.Disconnected)
        // Connected maps to true and Disconnected to false; repeated values are passed on, not
        // skipped.
        assertEquals(listOf(true, false, false), through(statuses, ::ConnectedStatusCollector))
    }

    @Test
    fun loggedInState() {
        // A null session becomes NotLoggedIn.
        assertEquals(
            listOf(LoggedInState.NotLoggedIn, LoggedInState.LoggedIn("@alice:x", true), LoggedInState.LoggedIn("@bob:x", false)),
            through(listOf(null, alice, bob.copy(isTokenValid = 2)), ::LoggedInStateCollector),
        )
    }

    @Test
    fun sessionListAndSet() {
        // Each internal SessionData becomes the API type, and list order is kept.
        assertEquals(
            listOf(listOf(ApiSessionData("@bob:x", false), ApiSessionData("@alice:x", true))),
            through(listOf(listOf(bob, alice)), ::SessionListCollector),
        )
        // The duplicate bob is dropped and first-seen order is kept, bob then alice; an empty list
        // still emits an empty set.
        assertEquals(listOf(listOf(bob, alice), emptyList()), through(listOf(listOf(bob, alice, bob), emptyList()), ::SessionSetCollector).map { it.toList() })
    }

    @Test
    fun nonNullAndFlatten() {
        // Nulls are dropped entirely; the values of the inner flows come out in order, the first
        // flow's before the second's.
        assertEquals(listOf<Any>(1, 2), through(listOf(null, 1, null, 2), ::NonNullCollector))
        assertEquals(listOf<Any?>(1, 2, 3), through(listOf(flowOf(1, 2), flowOf(3)), ::FlattenConcatCollector))
    }

    @Test
    fun flatMapMergeTransformsOnEveryCollection() = runBlocking {
        var calls = 0
        val flow = FlatMapMergeFlow(flowOf(1, 2)) { calls++; (it as Int) * 10 }
        assertEquals(listOf(10, 20), flow.toList())
        assertEquals(listOf(10, 20), flow.toList())
        // Two collections of two values give four calls, so the transform's results are not kept
        // between collections.
        assertEquals(4, calls)
    }

    @Test
    fun cachedImagesKeepsOnlyLoadedTiles() {
        val (loaded, inFlight) = ImageRegionTile() to ImageRegionTile()
        val painter = object : Painter() {}
        val tiles = mapOf(loaded to ImageCache.LoadingState.Loaded(painter), inFlight to ImageCache.LoadingState.InFlight)
        // Only Loaded entries survive, mapped to their painter; a map holding only in-flight tiles
        // still emits, as an empty map.
        assertEquals(listOf(mapOf(loaded to painter), emptyMap()), through(listOf(tiles, mapOf(inFlight to ImageCache.LoadingState.InFlight)), ::CachedImagesCollector))
    }

    @Test
    fun visibleSizeDropsUnspecifiedAndEmptySizes() {
        val sizes = listOf(Size.Unspecified, Size(0f, 5f), Size(5f, -1f), Size(3f, 4f))
        // Each of the first three sizes is dropped: the unspecified one, the one with zero width
        // and the one with negative height. Only 3 by 4 reaches the output.
        assertEquals(listOf(Size(3f, 4f)), through(sizes, ::VisibleSizeCollector))
    }
}
