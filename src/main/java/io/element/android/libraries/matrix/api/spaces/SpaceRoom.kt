/*
 * A space room, identified by its room id held as a plain String.
 */
package io.element.android.libraries.matrix.api.spaces

data class SpaceRoom(val roomId: String)
