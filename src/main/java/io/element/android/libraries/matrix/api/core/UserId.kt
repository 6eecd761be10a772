/*
 * Wraps a user id string; @JvmField exposes it as a plain field.
 */
package io.element.android.libraries.matrix.api.core

data class UserId(@JvmField val value: String)
