@file:JvmName("Options\$Companion")

package okio

// The shrinker's outline of summing the FFI converters' size bounds.
fun sumOfULong(sizes: Iterable<ULong>): Long = sizes.sum().toLong()
