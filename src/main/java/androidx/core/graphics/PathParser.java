package androidx.core.graphics;

import android.icu.text.UnicodeSet;

import coil3.svg.internal.AndroidSvg;

import java.util.ArrayList;
import java.util.List;

/**
 * Merged class; it holds the emoji library's shared default grapheme trie and the data it is built from, and is the
 * base of a window's insets controller: it hides system bars and sets how they come back.
 */
public abstract class PathParser {
    public static AndroidSvg defaultTrie;

    /** Every recommended emoji (RGI), sequences included, from the platform's Unicode data. */
    public static List<String> getGraphemeData() {
        return new UnicodeSet("[:RGI_Emoji:]").addAllTo(new ArrayList<String>());
    }

    public abstract void hide();

    public abstract void setSystemBarsBehavior(int behavior);
}
