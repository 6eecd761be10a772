/*
 * Checks generated value types from the SDK bindings. Enum variants and records must compare, hash
 * and print by their fields. Destroying a variant must destroy each native-backed object it holds
 * exactly once, and variants that hold only plain data must destroy without error.
 */
package org.gallarel.rustcomponents.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import uniffi.matrix_sdk.EncryptionSystem
import uniffi.matrix_sdk.VirtualElementCallWidgetProperties
import uniffi.matrix_sdk_common.`BackgroundTaskFailureReason$Error`
import uniffi.matrix_sdk_common.`BackgroundTaskFailureReason$Panic`
import uniffi.matrix_sdk_crypto.UtdCause

class SdkValuesTest {
    /**
     * Passes only if a equals same with the same hash, differs from other, and prints exactly as
     * text.
     */
    private fun assertValue(a: Any, same: Any, other: Any, text: String) {
        assertEquals(a, same)
        assertEquals(a.hashCode(), same.hashCode())
        assertNotEquals(a, other)
        assertEquals(text, a.toString())
    }

    @Test
    fun valueTypesCompareAndPrintByTheirFields() {
        assertValue(
            `EncryptedMessage$MegolmV1AesSha2`("s", UtdCause.UNKNOWN), `EncryptedMessage$MegolmV1AesSha2`("s", UtdCause.UNKNOWN),
            `EncryptedMessage$MegolmV1AesSha2`("t", UtdCause.UNKNOWN), "MegolmV1AesSha2(sessionId=s, cause=UNKNOWN)",
        )
        assertValue(
            `EncryptedMessage$OlmV1Curve25519AesSha2`("k"), `EncryptedMessage$OlmV1Curve25519AesSha2`("k"),
            `EncryptedMessage$OlmV1Curve25519AesSha2`("j"), "OlmV1Curve25519AesSha2(senderKey=k)",
        )
        assertValue(`RoomType$Custom`("x"), `RoomType$Custom`("x"), `RoomType$Custom`("y"), "Custom(value=x)")
        assertValue(`HistoryVisibility$Custom`("x"), `HistoryVisibility$Custom`("x"), `HistoryVisibility$Custom`("y"), "Custom(repr=x)")
        // totalCount is given as -1 but prints as 18446744073709551615, which is the 64-bit
        // pattern of -1 read as unsigned (2^64 − 1), while agreeingCount 1 stays 1.
        assertValue(
            `RtcCallIntentConsensus$Partial`(RtcCallIntent.AUDIO, 1, -1), `RtcCallIntentConsensus$Partial`(RtcCallIntent.AUDIO, 1, -1),
            `RtcCallIntentConsensus$Partial`(RtcCallIntent.AUDIO, 2, -1),
            "Partial(intent=AUDIO, agreeingCount=1, totalCount=18446744073709551615)",
        )
        assertValue(
            `RtcCallIntentConsensus$Full`(RtcCallIntent.AUDIO), `RtcCallIntentConsensus$Full`(RtcCallIntent.AUDIO),
            `RtcCallIntentConsensus$Full`(RtcCallIntent.VIDEO), "Full(v1=AUDIO)",
        )
        assertValue(`BackgroundTaskFailureReason$Error`("e"), `BackgroundTaskFailureReason$Error`("e"), `BackgroundTaskFailureReason$Error`("f"), "Error(error=e)")
        // A null message prints as the word null rather than failing.
        assertEquals("Panic(message=null, panicBacktrace=bt)", `BackgroundTaskFailureReason$Panic`(null, "bt").toString())
        val widget = VirtualElementCallWidgetProperties("https://call", "w", null, 1.0, null, EncryptionSystem.UNENCRYPTED, null, null, null, null, null, null)
        // The record's own toString is used as the expected text, so this checks only equality,
        // hashing, and that a changed widgetId breaks equality.
        assertValue(widget, widget.copy(), widget.copy(widgetId = "v"), widget.toString())
        // The message joins kind, code, msg and details as name=value pairs separated by commas.
        assertEquals("kind=UNKNOWN, code=M_X, msg=m, details=null", `ClientException$MatrixApi`(ErrorKind.UNKNOWN, "M_X", "m", null).message)
    }

    @Test
    fun destroyingAValueDestroysWhatItHolds() {
        val emoji = SessionVerificationEmoji(UniffiLib.newObject("dog"))
        val content = SessionVerificationEmoji(UniffiLib.newObject("content"))
        var statusDestroyed = 0
        // Counts its destroy calls, so the test can tell whether the Ok variant passed destroy on,
        // and how many times.
        val status = object : MessageType(), Disposable {
            override fun destroy() { statusDestroyed++ }
        }
        `SessionVerificationData$Emojis`(listOf(emoji), byteArrayOf(1)).destroy()
        `EmbeddedEventDetails$Ready`(content, "@a:b", null, 1UL, "\$e").destroy()
        `BatchNotificationResult$Ok`(status).destroy()
        `BatchNotificationResult$Error`("x").destroy()
        // Error and Pending hold no disposable object, so destroying them must not throw.
        `EmbeddedEventDetails$Pending`.destroy()
        assertEquals(1, statusDestroyed)
        // Once freed, a handle can no longer be cloned, which proves destroy reached the objects
        // inside the Emojis list and the Ready variant.
        for (freed in listOf(emoji, content)) {
            assertThrows(InternalException::class.java) { freed.uniffiCloneHandle() }
        }
    }
}
