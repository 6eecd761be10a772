/*
 * Moves a map of strings to strings to and from a byte buffer: a 4-byte count, then for each entry
 * the key and then the value, each as a 4-byte length followed by UTF-8 bytes. write() hands both
 * strings to FfiConverterString, while read() decodes them inline, so both sides must agree on
 * that length-prefixed form.
 */
package org.gallarel.rustcomponents.sdk;

import com.posthog.PostHog$$ExternalSyntheticOutline0;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okio.Options$Companion;

public final class FfiConverterMapStringString implements FfiConverterRustBuffer {
    public static final FfiConverterMapStringString INSTANCE = new FfiConverterMapStringString();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    public final long allocationSize_I7RO_PI(Map<String, String> map) {
        Intrinsics.checkNotNullParameter(map, "value");
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            Intrinsics.checkNotNullParameter(key, "value");
            // The key is budgeted at 3 bytes per char plus 4 for its length; the value's length, 3
            // and 4 go to the helper together with this key bound to form the entry's size.
            long strlen = key.length() * 3L + 4L;
            Intrinsics.checkNotNullParameter(value, "value");
            PostHog$$ExternalSyntheticOutline0.m(PostHog$$ExternalSyntheticOutline0.m(value.length(), 3L, 4L, strlen), arrayList);
        }
        // Adding 4 for the entry count makes an empty map 4 bytes; {"a": "bc"} bounds to 7 + 10 +
        // 4 = 21.
        return Options$Companion.sumOfULong(arrayList) + 4;
    }

    @Override
    public final long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((Map) obj);
    }

    @Override
    public final Object read(ByteBuffer byteBuffer) {
        int size = byteBuffer.getInt();
        MapBuilder newMapBuilder = new MapBuilder(size);
        for (int index = 0; index < size; index++) {
            byte[] keyBytes = new byte[byteBuffer.getInt()];
            byteBuffer.get(keyBytes);
            String key = new String(keyBytes, Charsets.UTF_8);
            byte[] valueBytes = new byte[byteBuffer.getInt()];
            newMapBuilder.put(key, PostHog$$ExternalSyntheticOutline0.m(byteBuffer, valueBytes, valueBytes, Charsets.UTF_8));
        }
        return newMapBuilder.build();
    }

    @Override
    public final void write(Object obj, ByteBuffer byteBuffer) {
        Map<String, String> map = (Map<String, String>) obj;
        Intrinsics.checkNotNullParameter(map, "value");
        byteBuffer.putInt(map.size());
        for (Map.Entry<String, String> entry : map.entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            FfiConverterString ffiConverterString = FfiConverterString.INSTANCE;
            // The key is written before the value, matching the order in which read() consumes
            // them.
            ffiConverterString.write(key, byteBuffer);
            ffiConverterString.write(value, byteBuffer);
        }
    }
}
