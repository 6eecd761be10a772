@file:JvmName("PostHog\$\$ExternalSyntheticLambda1")

package com.posthog

// The shrinker's outline of the FFI converters' failure on an unknown tag.
@JvmName("m\$1")
fun m1(message: String): Nothing = throw RuntimeException(message)
