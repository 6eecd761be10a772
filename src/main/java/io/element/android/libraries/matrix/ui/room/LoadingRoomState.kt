/*
 * A loading room state type declared with no members or properties.
 */
package io.element.android.libraries.matrix.ui.room

class LoadingRoomState
