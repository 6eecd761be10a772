// Replacement for emoji2's EmojiProcessor: the callback it hands each emoji span to.
package androidx.emoji2.text;

public final class EmojiProcessor {
    public interface EmojiProcessCallback {
        boolean handleEmoji(CharSequence sequence, int start, int end, TypefaceEmojiRasterizer rasterizer);

        Object getResult();
    }
}
