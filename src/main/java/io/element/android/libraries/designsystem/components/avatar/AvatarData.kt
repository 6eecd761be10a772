/*
 * Identifies an avatar by id, with an optional display name.
 */
package io.element.android.libraries.designsystem.components.avatar

data class AvatarData(val id: String, val name: String?)
