/*
 * Drives wrapper classes over UniffiLib's in-memory native objects, whose state is a map of
 * settings. It checks that calls reach that state and that setters hand back new objects. It also
 * checks that each wrapper frees its native object once, only after any call in progress returns,
 * and refuses calls afterwards.
 */
package org.gallarel.rustcomponents.sdk

import io.element.android.libraries.matrix.impl.RustClientSessionDelegate
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.analytics.api.AnalyticsService
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class SdkWrappersTest {
    /**
     * Creates a native object whose state is a map of the given key/value pairs and returns the
     * handle that wrappers are built on.
     */
    private fun native(vararg settings: Pair<String, Any?>) = UniffiLib.newObject(hashMapOf(*settings))

    private fun stateOf(handle: Long) = UniffiLib.stateOf(handle) as Map<*, *>

    @Test
    fun clientBuilderSettingsReachTheBuiltClient() = runBlocking {
        val base = ClientBuilder(native())
        val store = SqliteStoreBuilder(native()).passphrase("secret")
        val delegate = RustClientSessionDelegate(DatabaseSessionStore(), GlobalScope, object : AnalyticsService {
            override fun capture(event: im.vector.app.features.analytics.plan.Interaction) {}
        })
        // Each setter returns a fresh builder and base keeps no settings, which is why
        // base.build() below still fails for lack of a homeserver URL.
        val client = base.homeserverUrl("https://matrix.example").username("@me:example").userAgent("agent/1")
            .threadsEnabled(true).sqliteStore(store).withSearchIndexStore("/cache", null).setSessionDelegate(delegate).build()
        val settings = stateOf(client.uniffiCloneHandle())
        assertEquals("https://matrix.example", settings["homeserverUrl"])
        assertEquals("@me:example", settings["username"])
        assertEquals("agent/1", settings["userAgent"])
        assertEquals(true, settings["threadsEnabled"])
        assertEquals("secret", (settings["sqliteStore"] as Map<*, *>)["passphrase"])
        // The search index store is kept as a pair of the path and the second argument, here null.
        assertEquals("/cache" to null, settings["searchIndexStore"])
        assertEquals(delegate, settings["sessionDelegate"])
        assertEquals(
            "no homeserver URL or server name was set",
            assertThrows(ClientBuildException::class.java) { runBlocking { base.build() } }.message,
        )
        base.destroy()
        // After destroy, any call on the builder throws IllegalStateException naming the class.
        assertEquals(
            "ClientBuilder object has already been destroyed",
            assertThrows(IllegalStateException::class.java) { base.username("x") }.message,
        )
    }

    @Test
    fun aWrapperFreesItsNativeObjectOnceAfterTheLastCall() {
        lateinit var iterator: RoomMembersIterator
        // Assigned once the native object exists; get reads it when the first member is fetched.
        var handle = 0L
        var aliveWhileCalled = false
        val members = object : AbstractList<RoomMember>() {
            override val size get() = 3

            override fun get(index: Int): RoomMember {
                // Destroys the wrapper from inside its own call, then records whether the native
                // object still exists at that moment.
                if (index == 0) {
                    iterator.destroy()
                    aliveWhileCalled = UniffiLib.stateOf(handle) != null
                }
                return RoomMember("@u$index:x")
            }
        }
        handle = native("members" to members)
        iterator = RoomMembersIterator(handle)
        assertEquals(3, iterator.len_pVg5ArA())
        // Fetches two of three members; the destroy inside the first fetch must wait until this
        // call returns, and the native object is freed only then.
        assertEquals(listOf(RoomMember("@u0:x"), RoomMember("@u1:x")), iterator.nextChunk_WZ4Q5Ns(2))
        assertTrue(aliveWhileCalled)
        assertNull(UniffiLib.stateOf(handle))
        // A second destroy does not throw; only calls that need the native object do.
        iterator.destroy()
        assertThrows(IllegalStateException::class.java) { iterator.nextChunk_WZ4Q5Ns(1) }
    }

    @Test
    fun eachWrapperCallsThroughToItsNativeObjectAndFreesIt() = runBlocking {
        val handles = mutableListOf<Long>()
        // Records every handle given to a wrapper so the end of the test can check each was freed;
        // the Room's handle is not tracked.
        fun tracked(vararg settings: Pair<String, Any?>) = native(*settings).also { handles += it }

        HomeserverLoginDetails(tracked("url" to "https://hs", "supportsSsoLogin" to true)).use {
            assertEquals("https://hs", it.url())
            assertTrue(it.supportsSsoLogin())
            assertFalse(it.supportsPasswordLogin())
        }
        InReplyToDetails(tracked("eventId" to "\$e", "event" to `EmbeddedEventDetails$Error`("gone"))).use {
            assertEquals("\$e", it.eventId())
            assertEquals(`EmbeddedEventDetails$Error`("gone"), it.event())
        }
        LazyTimelineItemProvider(tracked("sendHandle" to null)).use { assertNull(it.sendHandle) }
        val sqlite = tracked()
        SqliteStoreBuilder(sqlite).use {
            // The limit lands on the returned builder's state while the original keeps none.
            val withLimit = it.journalSizeLimit_ExVfyTY(5u)
            assertEquals(5u, stateOf(withLimit.uniffiCloneHandle())["journalSizeLimit"])
            assertNull(stateOf(sqlite)["journalSizeLimit"])
        }
        RoomMessageEventContentWithoutRelation(tracked()).use { assertNotNull(it.withMentions(Mentions())) }
        SessionVerificationEmoji(tracked()).use { }
        // With lastPage 1, isAtLastPage is false after the search and true after one nextPage.
        val search = tracked("lastPage" to 1)
        RoomDirectorySearch(search).use {
            it.search("matrix", 20u)
            assertEquals(20, stateOf(search)["batchSize"])
            assertFalse(it.isAtLastPage())
            it.nextPage()
            assertTrue(it.isAtLastPage())
            it.results(object : RoomDirectorySearchEntriesListener {}).destroy()
        }
        val driver = tracked()
        WidgetDriver(driver, 0).use {
            it.run(Room(native("id" to "!r:x")), object : WidgetCapabilitiesProvider {})
            assertEquals("!r:x", (stateOf(driver)["room"] as Map<*, *>)["id"])
        }
        // use closed each wrapper, so none of the tracked native objects may remain.
        handles.forEach { assertNull(UniffiLib.stateOf(it)) }
    }
}
