/*
 * Wraps a device id string; @JvmField exposes it as a plain field.
 */
package io.element.android.libraries.matrix.api.core

data class DeviceId(@JvmField val value: String)
