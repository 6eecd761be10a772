/*
 * Declares the value types that the composer converters read and write. In each enum, the ordinal
 * plus one is the tag on the wire. In each sealed family, the Keep objects signal no change and
 * Update carries the new value. DomCreationException's handler is a static field, reachable from
 * Java as DomCreationException.ErrorHandler.
 */
package uniffi.wysiwyg_composer

data class Attribute(val key: String, val value: String)

sealed class DomCreationException : Exception() {
    class HtmlParseException : DomCreationException()
    class MarkdownParseException : DomCreationException()

    companion object {
        @JvmField
        val ErrorHandler = `DomCreationException$ErrorHandler`()
    }
}

sealed class LinkAction {
    object CreateWithText : LinkAction()
    object Create : LinkAction()
    data class Edit(val url: String) : LinkAction()
    object Disabled : LinkAction()
}

sealed class LinkActionUpdate {
    object Keep : LinkActionUpdate()
    data class Update(val linkAction: LinkAction) : LinkActionUpdate()
}

/**
 * This order is the wire format, because the map converter writes ordinal + 1: BOLD is 1 and QUOTE
 * is 14. Inserting or reordering entries changes what each tag means.
 */
enum class ComposerAction { BOLD, ITALIC, STRIKE_THROUGH, UNDERLINE, INLINE_CODE, LINK, UNDO, REDO, ORDERED_LIST, UNORDERED_LIST, INDENT, UNINDENT, CODE_BLOCK, QUOTE }

/**
 * These states go on the wire as tags 1 to 3 in this order.
 */
enum class ActionState { ENABLED, REVERSED, DISABLED }

/** Offsets count UTF-16 code units of the plain text. */
sealed class TextUpdate {
    data class ReplaceAll(val replacementHtml: String, val startUtf16Codeunit: Int, val endUtf16Codeunit: Int) : TextUpdate()
    data class Select(val startUtf16Codeunit: Int, val endUtf16Codeunit: Int) : TextUpdate()
}

sealed class MenuState {
    object Keep : MenuState()
    data class Update(val actionStates: Map<ComposerAction, ActionState>) : MenuState()
}

sealed class MenuAction {
    object None : MenuAction()
    data class Suggestion(val suggestionPattern: SuggestionPattern) : MenuAction()
}

/** A word being typed after `@`, `#` or `/` (the key), from start to end in the plain text. */
data class SuggestionPattern(val key: String, val text: String, val start: Int, val end: Int)

/**
 * hasAtRoomMention travels as one byte after the three lists.
 */
data class MentionsState(val userIds: List<String>, val roomIds: List<String>, val roomAliases: List<String>, val hasAtRoomMention: Boolean)
