/*
 * Holds a position as latitude and longitude; data class equality compares both values.
 */
package io.element.android.features.location.api

data class Location(val lat: Double, val lon: Double)
