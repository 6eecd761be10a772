/*
 * Stateless helpers. One copies a map into an immutable map. The other always returns success,
 * wrapping the sender and the event body in a NotificationContent.Message.
 */
package io.sentry

import io.element.android.libraries.matrix.api.notification.NotificationContent
import kotlinx.collections.immutable.ImmutableMap
import kotlinx.collections.immutable.toImmutableMap
import org.gallarel.rustcomponents.sdk.TimelineEventContent

object SentryUUID {
    fun <K, V> toImmutableMap(map: Map<K, V>): ImmutableMap<K, V> = map.toImmutableMap()

    /** The notification content of a timeline event's content, sent by senderId. */
    fun toContent(content: TimelineEventContent, senderId: String): Result<NotificationContent> =
        Result.success(NotificationContent.Message(senderId, content.body))
}
