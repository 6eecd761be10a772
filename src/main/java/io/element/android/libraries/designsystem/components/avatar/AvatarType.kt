/*
 * Kinds of avatar; only a Room kind is declared here.
 */
package io.element.android.libraries.designsystem.components.avatar

sealed interface AvatarType {
    class Room : AvatarType
}
