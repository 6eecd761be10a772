/*
 * Notification content: a message with sender and body, or an invite with its sender.
 */
package io.element.android.libraries.matrix.api.notification

sealed interface NotificationContent {
    data class Message(val senderId: String, val body: String) : NotificationContent

    data class Invite(val senderId: String) : NotificationContent
}
