@file:JvmName("Path\$\$ExternalSyntheticBUOutline0")

package okio

// The shrinker's outline of a native object's refusal once destroyed or its call counter full.
@JvmName("m\$1")
fun m1(message: String): Nothing = throw IllegalStateException(message)
