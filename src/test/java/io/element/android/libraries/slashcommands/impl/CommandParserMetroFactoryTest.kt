/*
 * Checks CommandParser.MetroFactory, which takes three providers and a class id, builds a
 * different object for each id and hands it the providers' values by position. Each case checks
 * that specific values reach the built object. The last case shows that swapped arguments fail
 * with ClassCastException at build time, so the id and the argument order must match.
 */
package io.element.android.libraries.slashcommands.impl

import dev.zacsweers.metro.provider
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.messages.impl.utils.DefaultTextPillificationHelper
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.core.meta.BuildType
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.libraries.push.impl.troubleshoot.CurrentPushProviderTest
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.libraries.textcomposer.mentions.MentionSpanProvider
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class CommandParserMetroFactoryTest {
    /**
     * Wraps each value in a Metro provider and invokes the factory straight away.
     */
    private fun build(first: Any?, second: Any?, third: Any?, classId: Int) =
        CommandParser.MetroFactory(provider { first }, provider { second }, provider { third }, classId).invoke()

    @Test
    fun `each class id builds its object from the three providers in position`() {
        val parser = DefaultPermalinkParser()
        val builder = DefaultPermalinkBuilder()
        // Id 4 takes a mention span provider, a permalink parser and a permalink builder; the
        // parser and builder are kept as the very instances given.
        val pillification = build(MentionSpanProvider(), parser, builder, 4) as DefaultTextPillificationHelper
        assertSame(parser, pillification.permalinkParser)
        assertSame(builder, pillification.permalinkBuilder)

        val encryption = RustEncryptionService()
        val meta = BuildMeta(BuildType.RELEASE, "app", false)
        // Id 9 builds a LogoutPresenter whose first two dependencies are the first two values.
        val secureBackup = build(encryption, meta, SnackbarDispatcher(), 9) as LogoutPresenter
        assertEquals(listOf(encryption, meta), secureBackup.dependencies.take(2))

        // Unconfined starts dispatched work in the calling thread, so no other thread is needed.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val dispatchers = CoroutineDispatchers(Dispatchers.Unconfined)
        // The store factory needs a session observer, which is built here from a session store,
        // the scope and the dispatchers.
        val observer = DefaultSessionObserver(DatabaseSessionStore(), scope, dispatchers)
        val storeFactory = DefaultSessionPreferencesStoreFactory(RuntimeEnvironment.getApplication(), observer)
        // Id 11 builds a session preferences store whose sessionId is the user id's value.
        val store = build(storeFactory, UserId("@alice:server"), scope, 11) as DefaultSessionPreferencesStore
        assertEquals("@alice:server", store.sessionId)
        // A new MetroFactory with the same store factory and user id returns the very same store,
        // so the reuse does not depend on the MetroFactory instance.
        assertSame(store, build(storeFactory, UserId("@alice:server"), scope, 11))

        val strings = AndroidStringProvider(RuntimeEnvironment.getApplication().resources)
        // Id 15 builds a push provider check whose sessionId comes from the second value.
        val pushTest = build(DefaultPushService(), UserId("@bob:server"), strings, 15) as CurrentPushProviderTest
        assertEquals("@bob:server", pushTest.sessionId)

        // Id 42 expects the session store, the scope and the dispatchers in that order. Swapping
        // the first two throws ClassCastException, because each value is cast to the type of its
        // slot.
        assertTrue(build(DatabaseSessionStore(), scope, dispatchers, 42) is DefaultSessionObserver)
        assertThrows(ClassCastException::class.java) { build(scope, DatabaseSessionStore(), dispatchers, 42) }
    }
}
