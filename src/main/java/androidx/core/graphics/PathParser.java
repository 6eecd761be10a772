package androidx.core.graphics;

import android.icu.text.UnicodeSet;

import coil3.svg.internal.AndroidSvg;

import java.util.ArrayList;
import java.util.List;

/** Merged class; it holds the emoji library's shared default grapheme trie and the data it is built from. */
public class PathParser {
    public static AndroidSvg defaultTrie;

    /** Every recommended emoji (RGI), sequences included, from the platform's Unicode data. */
    public static List<String> getGraphemeData() {
        return new UnicodeSet("[:RGI_Emoji:]").addAllTo(new ArrayList<String>());
    }
}
