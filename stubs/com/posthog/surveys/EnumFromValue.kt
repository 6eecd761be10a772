// Replacement for the analytics SDK's enum lookup helper.
package com.posthog.surveys

internal fun <T> enumFromValue(value: String, values: Array<T>, key: (T) -> String): T? = values.firstOrNull { key(it) == value }
