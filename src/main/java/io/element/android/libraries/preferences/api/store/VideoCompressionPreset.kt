/*
 * Three video compression presets, HIGH, STANDARD and LOW, in that order.
 */
package io.element.android.libraries.preferences.api.store

enum class VideoCompressionPreset { HIGH, STANDARD, LOW }
