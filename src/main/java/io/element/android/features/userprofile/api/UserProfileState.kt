/*
 * Defines an empty profile state and block or unblock events with a confirmation flag.
 */
package io.element.android.features.userprofile.api

class UserProfileState

sealed interface UserProfileEvents {
    data class BlockUser(val needsConfirmation: Boolean) : UserProfileEvents
    data class UnblockUser(val needsConfirmation: Boolean) : UserProfileEvents
}
