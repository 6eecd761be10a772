/*
 * Moves the composer's update types into and out of the byte layout used to cross to native code,
 * with one converter object per type. Every converter has a read, an allocationSize_I7RO_PI and a
 * write, and a composite converter hands each nested value to that value's own converter, in the
 * same field order in all three. Reading therefore has to mirror writing field by field. An
 * unknown variant tag in a when-based reader throws through invalid().
 */
package uniffi.wysiwyg_composer

import java.nio.ByteBuffer

// Layouts: an enum or sealed variant is an int tag from 1, followed by its fields; an int takes 4 bytes.

private fun invalid(): Nothing = throw RuntimeException("invalid enum value, something is very wrong!!")

object FfiConverterTypeTextUpdate : FfiConverterRustBuffer<TextUpdate> {
    // The first int is the variant tag. The fields follow in declaration order, and Kotlin
    // evaluates the arguments left to right, so the reads happen in the same order that write
    // produced them.
    override fun read(buf: ByteBuffer): TextUpdate = when (buf.getInt()) {
        1 -> TextUpdate.ReplaceAll(FfiConverterString.read(buf), buf.getInt(), buf.getInt())
        2 -> TextUpdate.Select(buf.getInt(), buf.getInt())
        else -> invalid()
    }

    // The 12 bytes cover the tag and the two ints. The string's part is an upper bound, because
    // each UTF-16 unit encodes to at most three UTF-8 bytes. For the HTML "ab", 12 + (2*3 + 4) =
    // 22 bytes are allocated while write fills 18, and the buffer's len is then set to those 18.
    override fun allocationSize_I7RO_PI(value: TextUpdate): Long = when (value) {
        is TextUpdate.ReplaceAll -> 12L + FfiConverterString.allocationSize(value.replacementHtml)
        is TextUpdate.Select -> 12L
    }

    override fun write(value: TextUpdate, buf: ByteBuffer) {
        when (value) {
            is TextUpdate.ReplaceAll -> {
                buf.putInt(1)
                FfiConverterString.write(value.replacementHtml, buf)
                // putInt returns the same buffer, so start and end chain after the length-prefixed
                // string.
                buf.putInt(value.startUtf16Codeunit).putInt(value.endUtf16Codeunit)
            }
            is TextUpdate.Select -> buf.putInt(2).putInt(value.startUtf16Codeunit).putInt(value.endUtf16Codeunit)
        }
    }
}

/** A count, then each action and its state as enum tags. */
object FfiConverterMapTypeComposerActionTypeActionState : FfiConverterRustBuffer<Map<ComposerAction, ActionState>> {
    /**
     * Reads the count n, then n pairs. The tags start at 1, so one is subtracted before indexing
     * entries: a pair of 2 and 3 becomes ITALIC to DISABLED. A count of 0 or less gives an empty
     * map, a tag outside the enum throws IndexOutOfBoundsException, and a repeated action keeps
     * its last state.
     */
    override fun read(buf: ByteBuffer): Map<ComposerAction, ActionState> =
        (1..buf.getInt()).associate { ComposerAction.entries[buf.getInt() - 1] to ActionState.entries[buf.getInt() - 1] }

    /**
     * The size is exact: a 4-byte count plus 8 bytes per pair, so 3 entries take 4 + 24 = 28
     * bytes.
     */
    override fun allocationSize_I7RO_PI(value: Map<ComposerAction, ActionState>): Long = 4L + 8L * value.size

    override fun write(value: Map<ComposerAction, ActionState>, buf: ByteBuffer) {
        buf.putInt(value.size)
        // Adding 1 to the ordinal gives the tag that read subtracts 1 from. Pairs go out in the
        // map's iteration order.
        value.forEach { (action, state) -> buf.putInt(action.ordinal + 1).putInt(state.ordinal + 1) }
    }
}

object FfiConverterTypeMenuState : FfiConverterRustBuffer<MenuState> {
    override fun read(buf: ByteBuffer): MenuState = when (buf.getInt()) {
        1 -> MenuState.Keep
        2 -> MenuState.Update(FfiConverterMapTypeComposerActionTypeActionState.read(buf))
        else -> invalid()
    }

    /**
     * Keep carries no data, so only its 4-byte tag is counted.
     */
    override fun allocationSize_I7RO_PI(value: MenuState): Long = when (value) {
        MenuState.Keep -> 4L
        is MenuState.Update -> 4L + FfiConverterMapTypeComposerActionTypeActionState.allocationSize_I7RO_PI(value.actionStates)
    }

    override fun write(value: MenuState, buf: ByteBuffer) {
        // For Update, putInt(2) returns the same buffer, which guarantees the tag precedes the
        // map's count and pairs.
        when (value) {
            MenuState.Keep -> buf.putInt(1)
            is MenuState.Update -> FfiConverterMapTypeComposerActionTypeActionState.write(value.actionStates, buf.putInt(2))
        }
    }
}

/** The key and the text as strings, then start and end. */
object FfiConverterTypeSuggestionPattern : FfiConverterRustBuffer<SuggestionPattern> {
    /**
     * The fields are read as key, text, start, end, each string with its own length prefix,
     * matching write.
     */
    override fun read(buf: ByteBuffer) = SuggestionPattern(FfiConverterString.read(buf), FfiConverterString.read(buf), buf.getInt(), buf.getInt())

    /**
     * Each string is estimated at three bytes per char plus its 4-byte length, and 8 more bytes
     * cover start and end. A key of "@" and a text of "al" give 7 + 10 + 8 = 25.
     */
    override fun allocationSize_I7RO_PI(value: SuggestionPattern): Long =
        FfiConverterString.allocationSize(value.key) + FfiConverterString.allocationSize(value.text) + 8L

    override fun write(value: SuggestionPattern, buf: ByteBuffer) {
        FfiConverterString.write(value.key, buf)
        FfiConverterString.write(value.text, buf)
        buf.putInt(value.start).putInt(value.end)
    }
}

object FfiConverterTypeMenuAction : FfiConverterRustBuffer<MenuAction> {
    override fun read(buf: ByteBuffer): MenuAction = when (buf.getInt()) {
        1 -> MenuAction.None
        2 -> MenuAction.Suggestion(FfiConverterTypeSuggestionPattern.read(buf))
        else -> invalid()
    }

    override fun allocationSize_I7RO_PI(value: MenuAction): Long = when (value) {
        MenuAction.None -> 4L
        is MenuAction.Suggestion -> 4L + FfiConverterTypeSuggestionPattern.allocationSize_I7RO_PI(value.suggestionPattern)
    }

    override fun write(value: MenuAction, buf: ByteBuffer) {
        // Suggestion writes tag 2 and then the pattern's own layout, with putInt returning the
        // buffer so the order is fixed.
        when (value) {
            MenuAction.None -> buf.putInt(1)
            is MenuAction.Suggestion -> FfiConverterTypeSuggestionPattern.write(value.suggestionPattern, buf.putInt(2))
        }
    }
}

/** The three id lists as sequences of strings, then the @room flag as a byte. */
object FfiConverterTypeMentionsState : FfiConverterRustBuffer<MentionsState> {
    /**
     * One shared converter handles all three id lists, so they share one string-list layout.
     */
    private val strings = FfiConverterSequenceString.INSTANCE

    /**
     * The lists are read in the order user ids, room ids, room aliases. Any nonzero flag byte
     * reads as true, while write only emits 0 or 1.
     */
    override fun read(buf: ByteBuffer) = MentionsState(strings.read(buf), strings.read(buf), strings.read(buf), buf.get() != 0.toByte())

    /**
     * The final 1L is the flag byte.
     */
    override fun allocationSize_I7RO_PI(value: MentionsState): Long =
        strings.allocationSize_I7RO_PI(value.userIds) + strings.allocationSize_I7RO_PI(value.roomIds) + strings.allocationSize_I7RO_PI(value.roomAliases) + 1L

    override fun write(value: MentionsState, buf: ByteBuffer) {
        strings.write(value.userIds, buf)
        strings.write(value.roomIds, buf)
        strings.write(value.roomAliases, buf)
        // The flag comes last, as a single byte after the three lists.
        buf.put(if (value.hasAtRoomMention) 1 else 0)
    }
}
