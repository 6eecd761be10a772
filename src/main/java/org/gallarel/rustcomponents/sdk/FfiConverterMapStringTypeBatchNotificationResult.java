/*
 * Converts a map from strings to BatchNotificationResult to and from a byte buffer. After a 4-byte
 * entry count, each entry is the key as a 4-byte length plus UTF-8 bytes, then a 4-byte outer tag:
 * 1 for Ok, followed by a 4-byte status tag, or 2 for Error, followed by the message in the same
 * length-plus-bytes form. Status tag 1 is an Event and is followed by its notification item
 * through FfiConverterTypeNotificationItem; tags 2, 3 and 4 are EventNotFound, EventFilteredOut
 * and EventRedacted and carry no payload. allocationSize, write and read must keep these tag
 * numbers and this field order in step.
 */
package org.gallarel.rustcomponents.sdk;

import coil3.decode.DecodeUtils$$ExternalSyntheticBUOutline0;

import com.posthog.PostHog$$ExternalSyntheticLambda1;
import com.posthog.PostHog$$ExternalSyntheticOutline0;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import kotlin.collections.builders.MapBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

import okio.Options$Companion;

public final class FfiConverterMapStringTypeBatchNotificationResult implements FfiConverterRustBuffer {
    public static final FfiConverterMapStringTypeBatchNotificationResult INSTANCE = new FfiConverterMapStringTypeBatchNotificationResult();

    @Override
    public final Object liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    @Override
    public final long allocationSize_I7RO_PI(Object obj) {
        long statusSize;
        Map<String, BatchNotificationResult> map = (Map<String, BatchNotificationResult>) obj;
        Intrinsics.checkNotNullParameter(map, "value");
        ArrayList arrayList = new ArrayList(map.size());
        Iterator<Map.Entry<String, BatchNotificationResult>> it = map.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, BatchNotificationResult> entry = it.next();
            String key = entry.getKey();
            BatchNotificationResult value = entry.getValue();
            Intrinsics.checkNotNullParameter(key, "value");
            // The key bound is 3 bytes per char, the UTF-8 worst case, plus the 4-byte length
            // prefix.
            long strlen = key.length() * 3L + 4L;
            Intrinsics.checkNotNullParameter(value, "value");
            long size = 0L;
            if (value instanceof BatchNotificationResult$Ok) {
                MessageType status = ((BatchNotificationResult$Ok) value).getStatus();
                if (status instanceof NotificationStatus$Event) {
                    // An Event costs the item's own size, plus 4 for the status tag, plus 4 more
                    // for the outer Ok tag.
                    statusSize = FfiConverterTypeNotificationItem.allocationSize_I7RO_PI_2(((NotificationStatus$Event) status).getItem()) + 4;
                    size = statusSize + 4;
                } else if (!(status instanceof NotificationStatus$EventNotFound)
                        && !(status instanceof NotificationStatus$EventFilteredOut)
                        && !(status instanceof NotificationStatus$EventRedacted)) {
                    DecodeUtils$$ExternalSyntheticBUOutline0.m();
                } else {
                    // Payload-free statuses need only the status tag and the Ok tag, 4 + 4 = 8
                    // bytes.
                    statusSize = 4;
                    size = statusSize + 4;
                }
            } else if (value instanceof BatchNotificationResult$Error) {
                // An Error costs the message bound (3 bytes per char plus a 4-byte length) and 4
                // for the outer tag; message "x" gives 3 + 4 + 4 = 11.
                size = ((BatchNotificationResult$Error) value).getMessage().length() * 3L + 4 + 4;
            } else {
                DecodeUtils$$ExternalSyntheticBUOutline0.m();
            }
            PostHog$$ExternalSyntheticOutline0.m(size + strlen, arrayList);
        }
        // The map total adds 4 for the entry count; {"id": Ok(EventNotFound)} gives 10 + 8 + 4 =
        // 22.
        return Options$Companion.sumOfULong(arrayList) + 4;
    }

    @Override
    public final void write(Object obj, ByteBuffer byteBuffer) {
        Map<String, BatchNotificationResult> map = (Map<String, BatchNotificationResult>) obj;
        Intrinsics.checkNotNullParameter(map, "value");
        byteBuffer.putInt(map.size());
        for (Map.Entry<String, BatchNotificationResult> entry : map.entrySet()) {
            String key = entry.getKey();
            BatchNotificationResult value = entry.getValue();
            Intrinsics.checkNotNullParameter(key, "value");
            ByteBuffer buffer = PostHog$$ExternalSyntheticOutline0.m(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, key);
            byteBuffer.putInt(buffer.limit());
            byteBuffer.put(buffer);
            Intrinsics.checkNotNullParameter(value, "value");
            if (value instanceof BatchNotificationResult$Ok) {
                // The outer tag is written before the status tag, the same order in which read()
                // checks them.
                byteBuffer.putInt(1);
                MessageType status = ((BatchNotificationResult$Ok) value).getStatus();
                if (status instanceof NotificationStatus$Event) {
                    byteBuffer.putInt(1);
                    // The item follows its tag directly, so read() can pass the buffer straight to
                    // read_2 after reading tag 1.
                    FfiConverterTypeNotificationItem.write(((NotificationStatus$Event) status).getItem(), byteBuffer);
                } else if (status instanceof NotificationStatus$EventNotFound) {
                    byteBuffer.putInt(2);
                } else if (status instanceof NotificationStatus$EventFilteredOut) {
                    byteBuffer.putInt(3);
                } else if (status instanceof NotificationStatus$EventRedacted) {
                    byteBuffer.putInt(4);
                } else {
                    DecodeUtils$$ExternalSyntheticBUOutline0.m();
                }
            } else if (value instanceof BatchNotificationResult$Error) {
                byteBuffer.putInt(2);
                String message = ((BatchNotificationResult$Error) value).getMessage();
                ByteBuffer buffer2 = PostHog$$ExternalSyntheticOutline0.m(Charsets.UTF_8.newEncoder(), CodingErrorAction.REPORT, message);
                // The message goes out as a length-prefixed UTF-8 string, the form read() decodes
                // at tag 2.
                PostHog$$ExternalSyntheticOutline0.m(buffer2, byteBuffer, buffer2);
            } else {
                DecodeUtils$$ExternalSyntheticBUOutline0.m();
            }
        }
    }

    @Override
    public final Object read(ByteBuffer byteBuffer) {
        int size = byteBuffer.getInt();
        MapBuilder newMapBuilder = new MapBuilder(size);
        for (int index = 0; index < size; index++) {
            byte[] keyBytes = new byte[byteBuffer.getInt()];
            byteBuffer.get(keyBytes);
            String key = new String(keyBytes, Charsets.UTF_8);
            // Starts as null and is set only by a recognised tag pair.
            BatchNotificationResult batchNotificationResult = null;
            int tag = byteBuffer.getInt();
            if (tag == 1) {
                // The status tag is read only after outer tag 1, and every later field depends on
                // consuming exactly the bytes write() produced, in that order.
                switch (byteBuffer.getInt()) {
                    case 1:
                        batchNotificationResult = new BatchNotificationResult$Ok(new NotificationStatus$Event(FfiConverterTypeNotificationItem.read_2(byteBuffer)));
                        break;
                    case 2:
                        // Payload-free statuses reuse their shared INSTANCE instead of creating
                        // new objects.
                        batchNotificationResult = new BatchNotificationResult$Ok(NotificationStatus$EventNotFound.INSTANCE);
                        break;
                    case 3:
                        batchNotificationResult = new BatchNotificationResult$Ok(NotificationStatus$EventFilteredOut.INSTANCE);
                        break;
                    case 4:
                        batchNotificationResult = new BatchNotificationResult$Ok(NotificationStatus$EventRedacted.INSTANCE);
                        break;
                    default:
                        PostHog$$ExternalSyntheticLambda1.m$1("invalid enum value, something is very wrong!!");
                        break;
                }
            } else if (tag == 2) {
                byte[] messageBytes = new byte[byteBuffer.getInt()];
                byteBuffer.get(messageBytes);
                batchNotificationResult = new BatchNotificationResult$Error(new String(messageBytes, Charsets.UTF_8));
            } else {
                // An outer tag other than 1 or 2 is passed with the invalid-enum message to m$1.
                PostHog$$ExternalSyntheticLambda1.m$1("invalid enum value, something is very wrong!!");
            }
            // A key seen twice keeps the result that was read last.
            newMapBuilder.put(key, batchNotificationResult);
        }
        return newMapBuilder.build();
    }
}
