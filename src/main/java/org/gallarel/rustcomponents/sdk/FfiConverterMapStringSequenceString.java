/*
 * Moves a map from strings to lists of strings to and from a byte buffer. The layout is a 4-byte
 * entry count, then for each entry the key as a 4-byte length plus UTF-8 bytes, a 4-byte list
 * size, and each list item in the same length-plus-bytes form. allocationSize bounds the size
 * write() needs, and read() consumes the fields in exactly the order write() emits them.
 */
package org.gallarel.rustcomponents.sdk;

import com.posthog.PostHog$$ExternalSyntheticOutline0;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okio.Options$Companion;

public final class FfiConverterMapStringSequenceString implements FfiConverterRustBuffer {
    public static final FfiConverterMapStringSequenceString INSTANCE = new FfiConverterMapStringSequenceString();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    public final long allocationSize_I7RO_PI(Map<String, ? extends List<String>> map) {
        Intrinsics.checkNotNullParameter(map, "value");
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<? extends String, ? extends List<String>> entry : map.entrySet()) {
            String key = entry.getKey();
            List<String> value = entry.getValue();
            Intrinsics.checkNotNullParameter(key, "value");
            // Each string is budgeted at 3 bytes per char, the UTF-8 worst case, plus its 4-byte
            // length prefix.
            long strlen = key.length() * 3L + 4L;
            Intrinsics.checkNotNullParameter(value, "value");
            ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(value, 10));
            for (String str : value) {
                Intrinsics.checkNotNullParameter(str, "value");
                PostHog$$ExternalSyntheticOutline0.m(str.length() * 3L + 4L, arrayList2);
            }
            // An entry's bound is its items' bounds plus 4 for the list size plus the key bound;
            // for {"k": ["ab"]} that is 10 + 4 + 7 = 21, and the map total adds 4 for the count,
            // giving 25.
            PostHog$$ExternalSyntheticOutline0.m((Options$Companion.sumOfULong(arrayList2) + 4) + strlen, arrayList);
        }
        return Options$Companion.sumOfULong(arrayList) + 4;
    }

    public final void write(Map<String, ? extends List<String>> map, ByteBuffer byteBuffer) {
        Intrinsics.checkNotNullParameter(map, "value");
        Intrinsics.checkNotNullParameter(byteBuffer, "buf");
        byteBuffer.putInt(map.size());
        for (Map.Entry<? extends String, ? extends List<String>> entry : map.entrySet()) {
            String key = entry.getKey();
            List<String> value = entry.getValue();
            Intrinsics.checkNotNullParameter(key, "value");
            ByteBuffer buffer = PostHog$$ExternalSyntheticOutline0.m(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, key);
            byteBuffer.putInt(buffer.limit());
            byteBuffer.put(buffer);
            Intrinsics.checkNotNullParameter(value, "value");
            // The list size goes before the items so that read() knows how many length-prefixed
            // strings follow this key.
            byteBuffer.putInt(value.size());
            for (String str : value) {
                Intrinsics.checkNotNullParameter(str, "value");
                ByteBuffer buffer2 = PostHog$$ExternalSyntheticOutline0.m(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, str);
                PostHog$$ExternalSyntheticOutline0.m(buffer2, byteBuffer, buffer2);
            }
        }
    }

    @Override
    public final long allocationSize_I7RO_PI(Object obj) {
        return allocationSize_I7RO_PI((Map) obj);
    }

    @Override
    public final Map<String, List<String>> read(ByteBuffer byteBuffer) {
        int size = byteBuffer.getInt();
        MapBuilder newMapBuilder = new MapBuilder(size);
        for (int index = 0; index < size; index++) {
            byte[] keyBytes = new byte[byteBuffer.getInt()];
            byteBuffer.get(keyBytes);
            String key = new String(keyBytes, Charsets.UTF_8);
            int itemCount = byteBuffer.getInt();
            // The list is presized from the count just read; each item is decoded with its own
            // length, so the buffer must sit exactly at the start of this entry's list.
            ArrayList arrayList = new ArrayList(itemCount);
            for (int itemIndex = 0; itemIndex < itemCount; itemIndex++) {
                byte[] itemBytes = new byte[byteBuffer.getInt()];
                byteBuffer.get(itemBytes);
                arrayList.add(new String(itemBytes, Charsets.UTF_8));
            }
            // A key that appears twice keeps the list that was read last.
            newMapBuilder.put(key, arrayList);
        }
        return newMapBuilder.build();
    }

    @Override
    public final void write(Object obj, ByteBuffer byteBuffer) {
        write((Map) obj, byteBuffer);
    }
}
