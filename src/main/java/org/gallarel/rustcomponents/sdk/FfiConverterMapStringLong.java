/*
 * Converts a map from strings to longs to and from a byte buffer in a length-prefixed layout: a
 * 4-byte entry count, then for each entry a 4-byte UTF-8 length, the key's bytes and an 8-byte
 * long. allocationSize gives an upper bound for the buffer that write() fills, and read() walks
 * the same layout in the same order.
 */
package org.gallarel.rustcomponents.sdk;

import com.posthog.PostHog$$ExternalSyntheticOutline0;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okio.Options$Companion;

public final class FfiConverterMapStringLong implements FfiConverterRustBuffer {
    public static final FfiConverterMapStringLong INSTANCE = new FfiConverterMapStringLong();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    public final long allocationSize_I7RO_PI(Map<String, Long> map) {
        Intrinsics.checkNotNullParameter(map, "value");
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<String, Long> entry : map.entrySet()) {
            String key = entry.getKey();
            long longValue = entry.getValue();
            Intrinsics.checkNotNullParameter(key, "value");
            // Reserves 3 bytes per UTF-16 char, the most UTF-8 needs for one, plus 8 for the long
            // and 4 for the length prefix; key "ab" gives 2*3+8+4 = 18.
            PostHog$$ExternalSyntheticOutline0.m(key.length() * 3L + 8 + 4, arrayList);
        }
        // The extra 4 covers the entry count, so an empty map needs 4 and {"ab": 1} needs 22.
        return Options$Companion.sumOfULong(arrayList) + 4;
    }

    public final void write(Map<String, Long> map, ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(map, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        byteBuffer.putInt(map.size());
        for (Map.Entry<String, Long> entry : map.entrySet()) {
            String key = entry.getKey();
            long longValue = entry.getValue();
            Intrinsics.checkNotNullParameter(key, "value");
            ByteBuffer buffer = PostHog$$ExternalSyntheticOutline0.m(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, key);
            // The length written is the encoded byte count taken from limit(), not the char count,
            // because read() allocates exactly this many bytes.
            byteBuffer.putInt(buffer.limit());
            byteBuffer.put(buffer);
            byteBuffer.putLong(longValue);
        }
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
            newMapBuilder.put(new String(keyBytes, Charsets.UTF_8), Long.valueOf(byteBuffer.getLong()));
        }
        return newMapBuilder.build();
    }

    @Override
    public final void write(Object obj, ByteBuffer byteBuffer) {
        write((Map) obj, byteBuffer);
    }
}
