/*
 * Small helpers that size, encode, decode and print values as bytes and text.
 */
@file:JvmName("PostHog\$\$ExternalSyntheticOutline0")

package com.posthog

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.Charset
import java.nio.charset.CharsetEncoder
import java.nio.charset.CodingErrorAction

// The shrinker's outlines of the FFI converters' size, string and print steps.

fun m(size: Long, sizes: MutableList<ULong>) {
    sizes.add(size.toULong())
}

/**
 * Example: 3 chars at 4 bytes each, with a prefix of 4 and a rest of 0, gives 16.
 */
fun m(length: Long, bytesPerChar: Long, prefix: Long, rest: Long): Long = length * bytesPerChar + prefix + rest

/**
 * Malformed input follows the given action, such as REPLACE or REPORT; unmappable input keeps the
 * encoder's own setting.
 */
fun m(encoder: CharsetEncoder, action: CodingErrorAction, value: String): ByteBuffer =
    encoder.onMalformedInput(action).encode(CharBuffer.wrap(value))

/**
 * The buffer is read into bytes, but the string is built from decoded, so the read data appears
 * only when both are the same array.
 */
fun m(buf: ByteBuffer, bytes: ByteArray, decoded: ByteArray, charset: Charset): String {
    buf.get(bytes)
    return String(decoded, charset)
}

fun m(encoded: ByteBuffer, buf: ByteBuffer, bytes: ByteBuffer) {
    // Writes a 4-byte length, taken from the limit of encoded, before the contents of bytes.
    buf.putInt(encoded.limit())
    buf.put(bytes)
}

fun m(value: Long, radix: Int, builder: StringBuilder, next: String) {
    // The value is printed as unsigned: -1 in radix 16 gives ffffffffffffffff.
    builder.append(value.toULong().toString(radix)).append(next)
}
