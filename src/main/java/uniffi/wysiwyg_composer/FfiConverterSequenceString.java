package uniffi.wysiwyg_composer;

import com.posthog.PostHog$$ExternalSyntheticOutline0;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import okio.Options$Companion;

import org.gallarel.rustcomponents.sdk.FfiConverterString$$ExternalSyntheticOutline0;

/**
 * Layout: an int count, then each string as an int byte length followed by its UTF-8 bytes.
 */
public final class FfiConverterSequenceString implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceString INSTANCE = new FfiConverterSequenceString();

    @Override
    public List<String> read(ByteBuffer buf) {
        // A negative count makes the ArrayList constructor throw IllegalArgumentException.
        int len = buf.getInt();
        ArrayList<String> strings = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // The prefix counts bytes, not chars.
            byte[] bytes = new byte[buf.getInt()];
            buf.get(bytes);
            strings.add(new String(bytes, Charsets.UTF_8));
        }
        return strings;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    /**
     * Four bytes for the count, plus per string a length prefix and up to three bytes per char.
     */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public long allocationSize_I7RO_PI(List<String> value) {
        ArrayList sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
        for (String element : value) {
            // Example: "héllo" has 5 chars, so it is estimated at 5*3+4 = 19 bytes, though its
            // UTF-8 form is 6.
            PostHog$$ExternalSyntheticOutline0.m(element.length() * 3L + 4L, sizes);
        }
        // Example: ["ab","c"] gives (6+4)+(3+4)+4 = 21.
        return Options$Companion.sumOfULong(sizes) + 4L;
    }

    @SuppressWarnings("rawtypes")
    public void write(List<String> value, ByteBuffer buf) {
        Iterator iterator = FfiConverterString$$ExternalSyntheticOutline0.m(value, buf);
        while (iterator.hasNext()) {
            String item = (String) iterator.next();
            // Strings are encoded as UTF-8, failing on characters that can't be mapped.
            ByteBuffer encoded = PostHog$$ExternalSyntheticOutline0.m(Charsets.UTF_8.newEncoder(),
                    CodingErrorAction.REPORT, item);
            PostHog$$ExternalSyntheticOutline0.m(encoded, buf, encoded);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void write(Object o, ByteBuffer buf) {
        // A non-List argument fails the cast with ClassCastException.
        write((List<String>) o, buf);
    }

    @Override
    @SuppressWarnings("unchecked")
    public long allocationSize_I7RO_PI(Object o) {
        return allocationSize_I7RO_PI((List<String>) o);
    }
}
