/*
 * Declares the types that notification and verification results are built from: abstract markers,
 * two enums, a MessageType family whose only data-carrying member wraps a NotificationItem, and
 * data-carrying variants of BatchNotificationResult, EmbeddedEventDetails and
 * SessionVerificationData. FfiConverterTypeNotificationItem gives NotificationItem a layout of
 * zero bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

abstract class EncryptedMessage

abstract class HistoryVisibility

abstract class RoomType

abstract class RtcCallIntentConsensus

enum class RtcCallIntent {
    AUDIO,
    VIDEO,
}

enum class ErrorKind {
    UNKNOWN,
}

/** The parent that the notification statuses and events share. */
abstract class MessageType

data class `NotificationStatus$Event`(val item: NotificationItem) : MessageType()

object `NotificationStatus$EventNotFound` : MessageType()

object `NotificationStatus$EventFilteredOut` : MessageType()

object `NotificationStatus$EventRedacted` : MessageType()

class NotificationItem

/**
 * The round trip uses no bytes: allocationSize is 0, write leaves the buffer untouched, and read
 * returns a new NotificationItem without moving the position, so any fields around it keep their
 * offsets.
 */
object FfiConverterTypeNotificationItem {
    @JvmStatic
    @JvmName("allocationSize_I7RO_PI_2")
    fun allocationSize(value: NotificationItem): Long = 0L

    @JvmStatic
    fun write(value: NotificationItem, buf: ByteBuffer) {}

    @JvmStatic
    @JvmName("read_2")
    fun read(buf: ByteBuffer): NotificationItem = NotificationItem()
}

data class `BatchNotificationResult$Ok`(val status: MessageType) : BatchNotificationResult()

data class `BatchNotificationResult$Error`(val message: String) : BatchNotificationResult()

object `EmbeddedEventDetails$Unavailable` : EmbeddedEventDetails()

object `EmbeddedEventDetails$Pending` : EmbeddedEventDetails()

data class `EmbeddedEventDetails$Ready`(
    val content: Any?,
    val sender: String,
    val senderProfile: Any?,
    @get:JvmName("getTimestamp_s_VKNKU") val timestamp: ULong,
    val eventOrTransactionId: Any?,
) : EmbeddedEventDetails()

data class `EmbeddedEventDetails$Error`(val message: String) : EmbeddedEventDetails()

/**
 * Because this is a data class holding a ByteArray, equals and hashCode compare indices by array
 * identity, not by contents.
 */
data class `SessionVerificationData$Emojis`(
    val emojis: List<SessionVerificationEmoji>,
    val indices: ByteArray,
) : SessionVerificationData()

data class `SessionVerificationData$Decimals`(val values: List<UShort>) : SessionVerificationData()
