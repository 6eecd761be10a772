// Replacement for emoji2's TypefaceEmojiRasterizer: mCache holds its cached flag bits.
package androidx.emoji2.text;

public final class TypefaceEmojiRasterizer {
    public int mCache;
}
