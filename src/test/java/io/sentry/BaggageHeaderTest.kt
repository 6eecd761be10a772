/*
 * Tests BaggageHeader, whose constructor arguments decide which behaviour an instance has. The
 * behaviours are path joining through a parent, a SQL fragment, an error message and string forms,
 * marking emoji spans, mapping offsets around inserted separators, building a daily database
 * vacuum request, and sharing a user's permalink. Each test builds instances through the
 * constructor for one behaviour and checks only its results. Robolectric supplies the application
 * context used for the started-activity and toast checks.
 */
package io.sentry

import android.content.Intent
import androidx.emoji2.text.TypefaceEmojiRasterizer
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder
import io.element.android.libraries.matrix.impl.workmanager.VacuumDatabaseWorker
import io.element.android.libraries.workmanager.api.WorkManagerRequestWrapper
import io.element.android.libraries.workmanager.api.WorkManagerWorkerType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class BaggageHeaderTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun valuesSqlAndErrorMessage() {
        // A null parent makes a root, whose value is its own segment; a child joins its parent's
        // value and its own with a slash, so a then b gives a/b.
        val parent = BaggageHeader("a", null)
        assertEquals("a/b", BaggageHeader("b", parent).value)
        assertEquals("x", BaggageHeader(7, "x", true).getSql())
        assertEquals("expected 'x'", BaggageHeader("x", 1).errorMessage())
        // The same text with a different integer prints differently: 8 gives the bare text and 9
        // wraps it in angle brackets.
        assertEquals("raw", BaggageHeader("raw", 8).toString())
        assertEquals("<raw>", BaggageHeader("raw", 9).toString())
        // The no-argument instance keeps the default Object form of class name, @ and hash.
        assertTrue(BaggageHeader().toString().startsWith("io.sentry.BaggageHeader@"))
    }

    @Test
    fun handleEmojiMarksMatchingSpans() {
        val header = BaggageHeader("\uD83D\uDE00", 0)
        // mCache starts at binary 11011 so that any bits the call rewrites show up in the
        // assertions below.
        val rasterizer = TypefaceEmojiRasterizer().apply { mCache = 0b11011 }
        // The span 1 to 3 covers the surrogate pair after a, which differs from the header's emoji
        // in its second char; the call returns true and leaves mCache alone.
        assertTrue(header.handleEmoji("a\uD83D\uDE03", 1, 3, rasterizer))
        assertEquals(0b11011, rasterizer.mCache)
        // When the span holds the header's own emoji, the result turns false and mCache is
        // rewritten to 0b111, so in these two cases the cache changes only on a match.
        assertFalse(header.handleEmoji("a\uD83D\uDE00", 1, 3, rasterizer))
        assertEquals(0b111, rasterizer.mCache)
    }

    @Test
    fun offsetMappingAddsASeparatorEveryFourCharacters() {
        val header = BaggageHeader("12345678", 0)
        // One separator goes after every four original characters. Offsets 0 and 3 come before it
        // and keep their value, while 5 and 8 lie after it and gain one, becoming 6 and 9;
        // transformedToOriginal undoes this.
        assertEquals(listOf(0, 3, 6, 9), listOf(0, 3, 5, 8).map(header::originalToTransformed))
        assertEquals(listOf(5, 8), listOf(6, 9).map(header::transformedToOriginal))
    }

    @Test
    fun buildsADailyVacuumRequestForTheSession() {
        // build_IoAF18A is a suspend function, hence runBlocking; its result is a list holding one
        // WorkManagerRequestWrapper.
        val wrapper = runBlocking { BaggageHeader("!session", 0).build_IoAF18A() } as List<*>
        val request = (wrapper.single() as WorkManagerRequestWrapper).request
        assertEquals(WorkManagerWorkerType.Default, (wrapper.single() as WorkManagerRequestWrapper).type)
        assertEquals(VacuumDatabaseWorker::class, request.workerClass)
        assertEquals(TimeUnit.DAYS.toMillis(1), request.repeatIntervalMillis)
        // The session id given to the constructor appears both in the input data under session_id
        // and in the tag, so two sessions get different tags.
        assertEquals(mapOf("session_id" to "!session"), request.inputData.keyValueMap)
        // The work runs only while the device is idle and storage is not low.
        assertTrue(request.constraints.requiresDeviceIdle && request.constraints.requiresStorageNotLow)
        assertEquals(setOf("!session-DB_VACUUM"), request.tags)
    }

    @Test
    fun shareUserOpensTheChooserOrSaysNoAppWasFound() {
        val shadowApp = shadowOf(app)
        // A string that is not a user id starts no activity at all, neither a chooser nor a send.
        BaggageHeader("not-a-user", 0).onShareUser(app, DefaultPermalinkBuilder())
        assertNull(shadowApp.nextStartedActivity)

        BaggageHeader("@alice:example.org", 0).onShareUser(app, DefaultPermalinkBuilder())
        val chooser = shadowApp.nextStartedActivity
        // A valid user id becomes a send intent carrying the permalink from
        // DefaultPermalinkBuilder, wrapped in a chooser titled Share.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("Share", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE))
        val send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("https://matrix.to/#/@alice:example.org", send.getStringExtra(Intent.EXTRA_TEXT))

        // checkActivities(true) makes Robolectric throw when no activity can handle a started
        // intent, which sends onShareUser into its fallback toast.
        shadowApp.checkActivities(true)
        BaggageHeader("@alice:example.org", 0).onShareUser(app, DefaultPermalinkBuilder())
        assertEquals("No compatible app was found to handle this action.", ShadowToast.getTextOfLatestToast())
    }
}
