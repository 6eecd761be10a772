package uniffi.wysiwyg_composer;

import com.posthog.PostHog$$ExternalSyntheticOutline0;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import okio.Options$Companion;

import org.gallarel.rustcomponents.sdk.FfiConverterString$$ExternalSyntheticOutline0;

/**
 * Layout: an int count, then per attribute a key and then a value, each as a length-prefixed UTF-8
 * string.
 */
public final class FfiConverterSequenceTypeAttribute implements FfiConverterRustBuffer {
    public static final FfiConverterSequenceTypeAttribute INSTANCE = new FfiConverterSequenceTypeAttribute();

    @Override
    public Object read(ByteBuffer buf) {
        int len = buf.getInt();
        ArrayList<Attribute> attributes = new ArrayList<>(len);
        for (int i = 0; i < len; i++) {
            // The key is read before the value; this must match the order in write().
            byte[] keyBytes = new byte[buf.getInt()];
            buf.get(keyBytes);
            Charset charset = Charsets.UTF_8;
            String key = new String(keyBytes, charset);
            byte[] valueBytes = new byte[buf.getInt()];
            String attributeValue = PostHog$$ExternalSyntheticOutline0.m(buf, valueBytes, valueBytes, charset);
            attributes.add(new Attribute(key, attributeValue));
        }
        return attributes;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public long allocationSize_I7RO_PI(Object o) {
        List<Attribute> value = (List<Attribute>) o;
        ArrayList sizes = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));

        for (Attribute element : value) {
            // Key part of the estimate: for example, "id" gives 2*3+4 = 10.
            long keySize = element.getKey().length() * 3L + 4L;
            PostHog$$ExternalSyntheticOutline0.m(PostHog$$ExternalSyntheticOutline0.m(element.getValue().length(), 3L,
                    4L, keySize), sizes);
        }

        // The extra 4 is the count prefix.
        return Options$Companion.sumOfULong(sizes) + 4L;
    }

    @Override
    @SuppressWarnings({"rawtypes", "unchecked"})
    public void write(Object o, ByteBuffer buf) {
        Iterator iterator = FfiConverterString$$ExternalSyntheticOutline0.m((List<Attribute>) o, buf);
        while (iterator.hasNext()) {
            Attribute item = (Attribute) iterator.next();
            // Key before value, as read() expects.
            FfiConverterString.write(item.getKey(), buf);
            FfiConverterString.write(item.getValue(), buf);
        }
    }
}
