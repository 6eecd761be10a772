/*
 * Scans a string from left to right for emoji graphemes, using a trie that all instances share and
 * that is built by the first constructor call. Each find call resumes at index and records start,
 * end and grapheme on success; index is never reset, so after find returns false every later call
 * also returns false.
 */
package com.sigpwned.emoji4j.core;

import androidx.core.graphics.PathParser;

import coil3.svg.internal.AndroidSvg;

import com.sigpwned.emoji4j.core.grapheme.Emoji;

public final class GraphemeMatcher {
    public final AndroidSvg trie;
    public final String text;
    public int index = 0;
    public int start = 0;
    public int end = 0;
    public Emoji grapheme = null;
    public boolean matched = false;

    public GraphemeMatcher(String text) {
        AndroidSvg defaultTrie;
        // Build the shared default trie lazily, once.
        synchronized (PathParser.class) {
            defaultTrie = PathParser.defaultTrie;
            if (defaultTrie == null) {
                defaultTrie = AndroidSvg.fromGraphemeData(PathParser.getGraphemeData());
                PathParser.defaultTrie = defaultTrie;
            }
        }
        this.trie = defaultTrie;
        this.text = text;
    }

    /** Finds the next emoji grapheme from index on, setting start, end and grapheme when one is found. */
    public boolean find() {
        // Cleared first so a failed call does not keep reporting the last match.
        matched = false;
        while (index < text.length()) {
            AndroidSvg node = trie.longestMatch(text, index);
            if (node != null) {
                grapheme = (Emoji) node.renderOptions;
                start = index;
                end = index + grapheme.getEmoji().length();
                // Resuming at end means matches never overlap.
                index = end;
                matched = true;
                return true;
            }
            index++;
        }
        return false;
    }
}
