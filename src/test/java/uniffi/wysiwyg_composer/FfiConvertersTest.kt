/*
 * Tests the RustBuffer converters for composer types. Each value is lowered into a buffer, must
 * fit the size the converter reserves, and must lift back equal. The test also pins the byte
 * layout of a nested enum and requires unknown tags and unencodable text to fail.
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer
import java.nio.charset.CharacterCodingException
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

class FfiConvertersTest {
    /**
     * The bytes actually written must not exceed allocationSize, the size reserved before writing.
     */
    private fun roundTrip(converter: FfiConverterRustBuffer<*>, value: Any): Any {
        val rbuf = FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(converter, value)
        @Suppress("UNCHECKED_CAST")
        assertTrue(rbuf.len <= (converter as FfiConverterRustBuffer<Any>).allocationSize_I7RO_PI(value))
        return FfiConverterRustBuffer.DefaultImpls.lift<Any>(converter, rbuf)
    }

    @Test
    fun valuesRoundTripWithinTheirAllocationSize() {
        val edit = LinkAction.Edit("https://exämple.org/😀")
        for (action in listOf(LinkAction.CreateWithText, LinkAction.Create, edit, LinkAction.Disabled)) {
            assertEquals(action, roundTrip(FfiConverterTypeLinkAction.INSTANCE, action))
        }
        for (update in listOf(LinkActionUpdate.Keep, LinkActionUpdate.Update(edit), LinkActionUpdate.Update(LinkAction.Create))) {
            assertEquals(update, roundTrip(FfiConverterTypeLinkActionUpdate.INSTANCE, update))
        }
        for (error in listOf(DomCreationException.HtmlParseException(), DomCreationException.MarkdownParseException())) {
            // Errors are compared by class only.
            assertEquals(error.javaClass, roundTrip(FfiConverterTypeDomCreationError.INSTANCE, error).javaClass)
        }
        for (strings in listOf(emptyList(), listOf("ab", "", "héllo 😀"))) {
            assertEquals(strings, roundTrip(FfiConverterSequenceString.INSTANCE, strings))
        }
        for (attributes in listOf(emptyList(), listOf(Attribute("id", "x"), Attribute("data-é", "😀")))) {
            assertEquals(attributes, roundTrip(FfiConverterSequenceTypeAttribute.INSTANCE, attributes))
        }
    }

    @Test
    fun anUpdateNestsTheActionLayout() {
        // 14 bytes: 4 for the Update tag 2, 4 for the Edit tag 3, 4 for é's UTF-8 length 2, then
        // its bytes C3 A9. Tags are big-endian and count from 1 in declared order.
        val buf = ByteBuffer.allocate(14)
        FfiConverterTypeLinkActionUpdate.INSTANCE.write(LinkActionUpdate.Update(LinkAction.Edit("é")), buf)
        assertArrayEquals(byteArrayOf(0, 0, 0, 2, 0, 0, 0, 3, 0, 0, 0, 2, 0xC3.toByte(), 0xA9.toByte()), buf.array())
    }

    /**
     * Writes each int as a 4-byte big-endian tag and flips the buffer so read starts at the first
     * one.
     */
    private fun tags(vararg ints: Int) = ByteBuffer.allocate(4 * ints.size).apply { ints.forEach { putInt(it) }; flip() }

    @Test
    fun unknownTagsAndUnencodableTextFail() {
        assertThrows(RuntimeException::class.java) { FfiConverterTypeLinkAction.INSTANCE.read(tags(5)) }
        // Tag 2 is Update, but its inner action tag 0 is invalid because tags start at 1.
        assertThrows(RuntimeException::class.java) { FfiConverterTypeLinkActionUpdate.INSTANCE.read(tags(2, 0)) }
        assertThrows(RuntimeException::class.java) { FfiConverterTypeLinkActionUpdate.INSTANCE.read(tags(3)) }
        assertThrows(RuntimeException::class.java) { FfiConverterTypeDomCreationError.INSTANCE.read(tags(0)) }
        // A lone surrogate cannot be encoded as UTF-8, and the converter throws rather than
        // replacing it.
        assertThrows(CharacterCodingException::class.java) {
            FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(FfiConverterSequenceString.INSTANCE, listOf("\uD800"))
        }
    }
}
