/*
 * Checks that the grapheme matcher gives each emoji with its UTF-16 start and end, finds none in
 * plain text and shares one trie between instances; a second test pins the expected outputs of
 * `GraphemeMatcher$1`.
 */
package com.sigpwned.emoji4j.core

import android.util.Size
import androidx.compose.animation.core.AnimationVector
import com.sigpwned.emoji4j.core.grapheme.Emoji
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GraphemeMatcherTest {
    private fun matches(text: String): List<Triple<Int, Int, Emoji?>> {
        val matcher = GraphemeMatcher(text)
        // generateSequence stops at the first null, so matches are collected until find returns
        // false.
        return generateSequence { if (matcher.find()) Triple(matcher.start, matcher.end, matcher.grapheme) else null }.toList()
    }

    @Test
    fun findsEachEmojiWithItsStartAndEnd() {
        val family = "\uD83D\uDC68\u200D\uD83D\uDC69\u200D\uD83D\uDC67"
        assertEquals(
            listOf(Triple(3, 5, Emoji("\uD83D\uDE00")), Triple(6, 14, Emoji(family)), Triple(14, 16, Emoji("\uD83D\uDC4D"))),
            matches("hi \uD83D\uDE00 $family\uD83D\uDC4D!"),
        )
        assertEquals(emptyList<Any>(), matches("plain text, 123 #1"))
        assertSame(GraphemeMatcher("a").trie, GraphemeMatcher("b").trie)
    }

    @Test
    fun mergedSpecBranches() {
        // The same first argument with 5 and with 4 as the second yields the "at least" and "at
        // most" messages respectively.
        assertEquals("expected at least 3 digits", `GraphemeMatcher$1`(3, 5).errorMessage())
        assertEquals("expected at most 3 digits", `GraphemeMatcher$1`(3, 4).errorMessage())
        val spec = `GraphemeMatcher$1`(1000, 2)
        // 4000 by 3000 is scaled to 1000 wide with its 4:3 ratio kept, giving 750 high, while 375
        // by 500 comes back unchanged.
        assertEquals(Size(1000, 750), spec.getOutputSize(Size(4000, 3000)))
        assertEquals(Size(375, 500), spec.getOutputSize(Size(375, 500)))
        val (from, to) = object : AnimationVector() {} to object : AnimationVector() {}
        assertSame(from, spec.getValueFromNanos(999_999_999L, from, to, from))
        // The result switches from the first vector to the second exactly at 1_000_000_000
        // nanoseconds.
        assertSame(to, spec.getValueFromNanos(1_000_000_000L, from, to, from))
    }
}
