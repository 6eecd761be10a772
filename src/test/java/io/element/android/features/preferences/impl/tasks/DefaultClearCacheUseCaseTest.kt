/*
 * Checks that DefaultClearCacheUseCase empties every store it is given, and that its steps run in
 * a fixed order. The fields put one item into each store: a file in a temp media folder, a pending
 * VoIP push, a seen invite, an active room and a row in the cache table. That way, an empty store
 * after a run shows the use case really cleared it. The first test gets the use case through the
 * application and session graphs, as the running app does. The second builds it directly with a
 * failing OkHttp provider and uses which stores were emptied to place that step in the sequence.
 */
package io.element.android.features.preferences.impl.tasks

import android.content.ContentValues
import com.bumble.appyx.core.modality.BuildContext
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.provider
import io.element.android.features.invite.impl.DefaultSeenInvitesStore
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.labs.LabsNode
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.cachestore.impl.CacheDatabase
import io.element.android.libraries.cachestore.impl.DatabaseCacheStore
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.media.RustMediaLoader
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
import io.element.android.x.ElementXApplication
import io.element.android.x.di.`AppGraph$Impl$SessionGraphImpl`
import java.io.File
import java.nio.file.Files
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.Cache
import okhttp3.OkHttpClient
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class DefaultClearCacheUseCaseTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * Each temp folder gets one file, so the media assertion can tell an emptied folder from one
     * that was never filled.
     */
    private val mediaDir = Files.createTempDirectory("media").toFile().apply { File(this, "image").writeText("x") }
    private val httpDir = Files.createTempDirectory("http").toFile().apply { File(this, "response").writeText("x") }
    private val httpCache = Cache(httpDir)
    private val cacheService = DefaultCacheService()
    /**
     * This push service and the next two holders are seeded for the failure test, which builds the
     * use case from these fields and not from the graph.
     */
    private val pushService = DefaultPushService().apply { pendingVoipPushes += "call" }
    private val seenInvites = DefaultSeenInvitesStore().apply { seenRoomIds += "!room:server" }
    /**
     * The failure test expects this holder to be empty afterwards, which shows its step ran before
     * the OkHttp step threw.
     */
    private val activeRooms = DefaultActiveRoomsHolder().apply { rooms["@alice:server"] = mutableSetOf("room") }
    /**
     * One row is inserted here, and the failure test expects it to survive, which places database
     * clearing after the OkHttp step.
     */
    private val database = CacheDatabase(context).apply {
        sqlite.insert("cache_entries", null, ContentValues().apply { put("key", "k"); put("value", "v") })
    }

    /**
     * The lambda is wrapped in a Metro provider, so it runs only when the use case asks for the
     * client. Dispatchers.Unconfined starts dispatched work in the calling thread.
     */
    private fun useCase(okHttpClient: () -> OkHttpClient) = DefaultClearCacheUseCase(
        context, RustMatrixClient(RustMediaLoader(mediaDir), UserId("@alice:server")), CoroutineDispatchers(Dispatchers.Unconfined), cacheService,
        provider(okHttpClient), pushService, seenInvites, activeRooms, DatabaseCacheStore(database),
    )

    /**
     * Counts rows with COUNT(*); moveToFirst is needed before column 0 can be read, and use closes
     * the cursor.
     */
    private fun cachedRows() = database.sqlite.rawQuery("SELECT COUNT(*) FROM cache_entries", null).use { it.moveToFirst(); it.getInt(0) }

    @Test
    fun `clearing the cache empties each part in turn`() {
        // The session graph of a signed-in client hands the use case to the labs screen's presenter, as the program does.
        val graph = (context as ElementXApplication).appGraph
        // These come from the app graph, not from the fields, so the later assertions pass only if
        // the graph hands the use case these same instances.
        val push = graph.defaultPushServiceProvider().apply { pendingVoipPushes += "call" }
        val rooms = graph.defaultActiveRoomsHolderProvider().apply { rooms["@alice:server"] = mutableSetOf("room") }
        val session = graph.getSessionGraphFactory()
            .create(RustMatrixClient(RustMediaLoader(mediaDir), UserId("@alice:server"))) as `AppGraph$Impl$SessionGraphImpl`
        // The seen-invites store is read through a declared field of the session graph by
        // reflection, so the store seeded below is the one this session hands out.
        val sessionSeenInvites = session.javaClass.getDeclaredField("providesSeenInvitesStoreProvider")
            .apply { isAccessible = true }.get(session) as Provider<*>
        val invites = (sessionSeenInvites() as DefaultSeenInvitesStore).apply { seenRoomIds += "!room:server" }
        // LabsNode is built by the session's own node factory, so its presenter holds the
        // dependencies the session graph wires.
        val labs = (session.nodeFactories()[LabsNode::class] as AssistedNodeFactory).create(BuildContext(), emptyList()) as LabsNode

        // The use case is at index 2 of the presenter's dependencies, and invoking it runs the
        // clearing steps inside runBlocking.
        runBlocking { (labs.presenter.dependencies[2] as DefaultClearCacheUseCase)() }
        assertEquals(0, mediaDir.listFiles()!!.size)
        assertTrue(push.pendingVoipPushes.isEmpty())
        // One run must make exactly one clear request on the graph's cache service.
        assertEquals(1, graph.defaultCacheServiceProvider().clearCacheRequests)
        assertTrue(invites.seenRoomIds.isEmpty())
        assertTrue(rooms.rooms.isEmpty())
        assertEquals(0, cachedRows())
    }

    @Test
    fun `an error in one step stops the steps after it`() {
        // error() throws IllegalStateException when the use case asks the provider for its client,
        // and runBlocking rethrows it to assertThrows.
        assertThrows(IllegalStateException::class.java) { runBlocking { useCase { error("no client") }() } }
        // Active rooms are already empty, so that step runs before the client is requested.
        assertTrue(activeRooms.rooms.isEmpty())
        // The row survives, so database clearing comes after the client step and never ran.
        assertEquals(1, cachedRows())
    }
}
