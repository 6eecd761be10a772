/*
 * Wraps a room id string in its own type, compared by value.
 */
package io.element.android.libraries.matrix.api.core

data class RoomId(val value: String)
