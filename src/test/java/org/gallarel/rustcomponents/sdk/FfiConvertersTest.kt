/*
 * Round-trips maps through the Rust FFI buffer converters. Each value is first written into a
 * buffer sized exactly by allocationSize_I7RO_PI, then lowered into a RustBuffer and lifted back
 * for comparison. A second test checks that a notification event status survives the trip. It also
 * checks that read throws on hand-built buffers whose variant tags it does not accept.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class FfiConvertersTest {
    // Writes into a buffer of exactly allocationSize (overflow fails), then round-trips through a RustBuffer.
    @Suppress("UNCHECKED_CAST")
    private fun roundTrip(converter: FfiConverterRustBuffer<*>, value: Any) {
        val c = converter as FfiConverterRustBuffer<Any>
        // allocate gives exactly the computed size, so write throws BufferOverflowException if
        // that size is too small.
        c.write(value, ByteBuffer.allocate(c.allocationSize_I7RO_PI(value).toInt()))
        assertEquals(value, c.liftFromRustBuffer(c.lowerIntoRustBuffer(value)))
    }

    @Test
    fun mapConvertersRoundTripWithinTheirBounds() {
        // Non-ASCII keys, empty maps, empty strings and empty lists test the size calculation at
        // its edges.
        roundTrip(FfiConverterMapStringLong.INSTANCE, mapOf("ab" to 1L, "é" to -5L))
        roundTrip(FfiConverterMapStringLong.INSTANCE, emptyMap<String, Long>())
        roundTrip(FfiConverterMapStringString.INSTANCE, mapOf("a" to "bc", "ключ" to ""))
        roundTrip(FfiConverterMapStringSequenceString.INSTANCE, mapOf("k" to listOf("ab", "ü"), "e" to emptyList()))
        roundTrip(
            FfiConverterMapStringTypeBatchNotificationResult.INSTANCE,
            mapOf(
                "a" to `BatchNotificationResult$Ok`(`NotificationStatus$EventNotFound`),
                "b" to `BatchNotificationResult$Ok`(`NotificationStatus$EventFilteredOut`),
                "c" to `BatchNotificationResult$Ok`(`NotificationStatus$EventRedacted`),
                "d" to `BatchNotificationResult$Error`("boom"),
            ),
        )
        // An empty map still needs 4 bytes, for the entry count written first.
        assertEquals(4L, FfiConverterMapStringString.INSTANCE.allocationSize_I7RO_PI(emptyMap<String, String>()))
    }

    @Test
    fun batchResultsOfAnEventAndOfUnknownTags() {
        val converter = FfiConverterMapStringTypeBatchNotificationResult.INSTANCE
        val lifted = converter.liftFromRustBuffer(
            converter.lowerIntoRustBuffer(mapOf("e" to `BatchNotificationResult$Ok`(`NotificationStatus$Event`(NotificationItem())))),
        ) as Map<*, *>
        // Only the class of the lifted status is compared, not its contents.
        assertEquals(`NotificationStatus$Event`::class, ((lifted["e"] as `BatchNotificationResult$Ok`).status)::class)
        for (tags in listOf(intArrayOf(3), intArrayOf(1, 5))) {
            // One entry: the count 1, then a key of length 1 holding k, then the tags under test.
            val buf = ByteBuffer.allocate(32).putInt(1).putInt(1).put('k'.code.toByte())
            tags.forEach { buf.putInt(it) }
            // flip limits reading to the bytes written; both tag sequences must make read throw a
            // RuntimeException.
            assertThrows(RuntimeException::class.java) { converter.read(buf.flip()) }
        }
    }
}
