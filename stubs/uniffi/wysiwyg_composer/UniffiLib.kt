// Stand-in for the rich-text composer's native library (uniffi.wysiwyg_composer.UniffiLib), in Kotlin over in-memory objects.
package uniffi.wysiwyg_composer

import com.sun.jna.Memory
import com.sun.jna.Pointer

/**
 * A handle names a model or an update; a clone adds a reference that the call given it uses up, and
 * free drops one. A DomCreationException comes back as status code 1 in its layout, any other failure
 * as code 2 with its message.
 */
object UniffiLib {
    @JvmStatic
    @get:JvmName("getCLEANER\$library_release")
    val CLEANER: UniffiCleaner = UniffiCleaner.create()

    /** Keeps each allocated buffer's memory until it is freed. */
    private val buffers = HashMap<Long, Memory>()
    private val objects = HashMap<Long, Any>()
    private val references = HashMap<Long, Int>()
    private var lastHandle = 0L

    fun ffi_uniffi_wysiwyg_composer_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue = synchronized(this) {
        val memory = Memory(maxOf(size, 1L)).apply { clear() }
        buffers[Pointer.nativeValue(memory)] = memory
        RustBuffer.ByValue().apply { capacity = size; len = size; data = memory }
    }

    fun ffi_uniffi_wysiwyg_composer_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus) {
        synchronized(this) { buf.data?.let { buffers.remove(Pointer.nativeValue(it))?.close() } }
    }

    private inline fun <T> call(status: UniffiRustCallStatus, failed: T, block: () -> T): T = try {
        block()
    } catch (e: DomCreationException) {
        status.code = 1
        status.error_buf = FfiConverterTypeDomCreationError.INSTANCE.lower(e)
        failed
    } catch (e: Exception) {
        status.code = 2
        status.error_buf = FfiConverterString.lower(e.toString())
        failed
    }

    private fun add(value: Any): Long = synchronized(this) { (++lastHandle).also { objects[it] = value; references[it] = 1 } }

    private fun clone(handle: Long, status: UniffiRustCallStatus): Long = call(status, 0L) {
        synchronized(this) { references[handle] = references[handle]!! + 1 }
        handle
    }

    private fun free(handle: Long, status: UniffiRustCallStatus) = call(status, Unit) {
        synchronized(this) {
            val count = references[handle]!! - 1
            references[handle] = count
            if (count == 0) {
                references.remove(handle)
                objects.remove(handle)
            }
        }
    }

    /** The object of a cloned handle, whose reference the call uses up. */
    @Suppress("UNCHECKED_CAST")
    private fun <T> take(handle: Long, status: UniffiRustCallStatus): T =
        (synchronized(this) { objects[handle] ?: throw IllegalStateException("no object for handle $handle") } as T).also { free(handle, status) }

    private fun edit(handle: Long, status: UniffiRustCallStatus, change: ComposerState.() -> Unit): Long =
        call(status, 0L) { add(take<ComposerState>(handle, status).run { change(); update() }) }

    private fun <T> get(handle: Long, status: UniffiRustCallStatus, converter: FfiConverterRustBuffer<T>, value: ComposerState.() -> T) =
        call(status, RustBuffer.ByValue()) { converter.lower(take<ComposerState>(handle, status).value()) }

    private fun text(handle: Long, status: UniffiRustCallStatus, value: ComposerState.() -> String) =
        call(status, RustBuffer.ByValue()) { FfiConverterString.lower(take<ComposerState>(handle, status).value()) }

    private fun <T> update(handle: Long, status: UniffiRustCallStatus, converter: FfiConverterRustBuffer<T>, value: ComposerUpdateState.() -> T) =
        call(status, RustBuffer.ByValue()) { converter.lower(take<ComposerUpdateState>(handle, status).value()) }

    private fun suggestion(buf: RustBuffer.ByValue) = FfiConverterTypeSuggestionPattern.lift(buf)

    @Suppress("UNCHECKED_CAST")
    private fun attributes(buf: RustBuffer.ByValue) = FfiConverterSequenceTypeAttribute.INSTANCE.lift(buf) as List<Attribute>

    fun uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(status: UniffiRustCallStatus) = add(ComposerState())
    fun uniffi_uniffi_wysiwyg_composer_fn_clone_composermodel(handle: Long, status: UniffiRustCallStatus) = clone(handle, status)
    fun uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(handle: Long, status: UniffiRustCallStatus) = free(handle, status)
    fun uniffi_uniffi_wysiwyg_composer_fn_clone_composerupdate(handle: Long, status: UniffiRustCallStatus) = clone(handle, status)
    fun uniffi_uniffi_wysiwyg_composer_fn_free_composerupdate(handle: Long, status: UniffiRustCallStatus) = free(handle, status)

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_action_states(handle: Long, status: UniffiRustCallStatus) =
        get(handle, status, FfiConverterMapTypeComposerActionTypeActionState) { states() }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(handle: Long, status: UniffiRustCallStatus) =
        get(handle, status, FfiConverterTypeLinkAction.INSTANCE as FfiConverterRustBuffer<LinkAction>) { linkAction() }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_mentions_state(handle: Long, status: UniffiRustCallStatus) =
        get(handle, status, FfiConverterTypeMentionsState) { mentions() }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(handle: Long, status: UniffiRustCallStatus) = text(handle, status) { html }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_html(handle: Long, status: UniffiRustCallStatus) = text(handle, status) { html }
    /**
     * The markdown and message markdown getters turn only strong, em, del, code and links into
     * markdown marks, and plain() drops every other tag, so lists, quotes and code blocks come out
     * as bare text; the composer library writes those as markdown too.
     */
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_markdown(handle: Long, status: UniffiRustCallStatus) = text(handle, status) { markdown() }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_markdown(handle: Long, status: UniffiRustCallStatus) = text(handle, status) { markdown() }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_plain_text(handle: Long, status: UniffiRustCallStatus) = text(handle, status) { plain() }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { format(ComposerAction.BOLD) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { format(ComposerAction.ITALIC) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { format(ComposerAction.STRIKE_THROUGH) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { format(ComposerAction.UNDERLINE) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { format(ComposerAction.INLINE_CODE) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_code_block(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { format(ComposerAction.CODE_BLOCK) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_quote(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { format(ComposerAction.QUOTE) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_ordered_list(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { format(ComposerAction.ORDERED_LIST) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unordered_list(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { format(ComposerAction.UNORDERED_LIST) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_indent(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { indent(true) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unindent(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { indent(false) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_undo(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { undo(true) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_redo(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { undo(false) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_remove_links(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { removeLinks() }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_enter(handle: Long, status: UniffiRustCallStatus) = edit(handle, status) { replace(start, end, "<br />", 1) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_backspace(handle: Long, status: UniffiRustCallStatus) =
        edit(handle, status) { if (start < end) replace(start, end, "", 0) else if (start > 0) replace(start - 1, start, "", 0) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete(handle: Long, status: UniffiRustCallStatus) =
        edit(handle, status) { if (start < end) replace(start, end, "", 0) else if (start < plain().length) replace(start, start + 1, "", 0) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete_in(handle: Long, start: Int, end: Int, status: UniffiRustCallStatus) =
        edit(handle, status) { replace(start, end, "", 0) }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(handle: Long, start: Int, end: Int, status: UniffiRustCallStatus) =
        edit(handle, status) { select(start, end) }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(handle: Long, text: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        FfiConverterString.lift(text).let { edit(handle, status) { type(start, end, it) } }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_in(handle: Long, text: RustBuffer.ByValue, start: Int, end: Int, status: UniffiRustCallStatus) =
        FfiConverterString.lift(text).let { edit(handle, status) { type(start, end, it) } }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_suggestion(handle: Long, text: RustBuffer.ByValue, pattern: RustBuffer.ByValue, appendSpace: Byte, status: UniffiRustCallStatus): Long {
        val value = FfiConverterString.lift(text) + if (appendSpace != 0.toByte()) " " else ""
        return suggestion(pattern).let { edit(handle, status) { type(it.start, it.end, value) } }
    }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention_at_suggestion(handle: Long, pattern: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        suggestion(pattern).let { edit(handle, status) { type(it.start, it.end, "@room ") } }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention_at_suggestion(handle: Long, url: RustBuffer.ByValue, text: RustBuffer.ByValue, pattern: RustBuffer.ByValue, attributes: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val (address, value, at) = Triple(FfiConverterString.lift(url), FfiConverterString.lift(text), suggestion(pattern))
        return attributes(attributes).let { edit(handle, status) { replace(at.start, at.end, ComposerState.anchor(address, it) + ComposerState.escape(value) + "</a> ", value.length + 1) } }
    }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_html(handle: Long, html: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        FfiConverterString.lift(html).let { edit(handle, status) { setContent(it) } }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_markdown(handle: Long, markdown: RustBuffer.ByValue, status: UniffiRustCallStatus) =
        FfiConverterString.lift(markdown).let { edit(handle, status) { setContent(ComposerState.fromMarkdown(it)) } }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(handle: Long, url: RustBuffer.ByValue, attributes: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val address = FfiConverterString.lift(url)
        return attributes(attributes).let { edit(handle, status) { wrap(ComposerState.anchor(address, it), "</a>") } }
    }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(handle: Long, url: RustBuffer.ByValue, text: RustBuffer.ByValue, attributes: RustBuffer.ByValue, status: UniffiRustCallStatus): Long {
        val (address, value) = FfiConverterString.lift(url) to FfiConverterString.lift(text)
        return attributes(attributes).let { edit(handle, status) { replace(start, end, ComposerState.anchor(address, it) + ComposerState.escape(value) + "</a>", value.length) } }
    }

    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_text_update(handle: Long, status: UniffiRustCallStatus) = update(handle, status, FfiConverterTypeTextUpdate) { text }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_state(handle: Long, status: UniffiRustCallStatus) = update(handle, status, FfiConverterTypeMenuState) { menuState }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_action(handle: Long, status: UniffiRustCallStatus) = update(handle, status, FfiConverterTypeMenuAction) { menuAction }
    fun uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_link_action(handle: Long, status: UniffiRustCallStatus) =
        update(handle, status, FfiConverterTypeLinkActionUpdate.INSTANCE as FfiConverterRustBuffer<LinkActionUpdate>) { linkAction }
}

class ComposerUpdateState(val text: TextUpdate, val menuState: MenuState, val menuAction: MenuAction, val linkAction: LinkActionUpdate)

/**
 * A model's content as HTML, with a selection from start to end in its plain text (UTF-16 code
 * units; a line break counts one, a tag none). A format wraps the selection in its tags, or takes
 * them off it when they hold it already.
 */
class ComposerState {
    var html = ""
    var start = 0
    var end = 0
    private val undos = ArrayList<Triple<String, Int, Int>>()
    private val redos = ArrayList<Triple<String, Int, Int>>()
    private var lastStates: Map<ComposerAction, ActionState>? = null
    private var selectOnly = false

    private fun tokens(value: String = html) = TOKEN.findAll(value)

    private fun size(token: String) = when {
        token.startsWith("<br") -> 1
        token.length > 1 && (token[0] == '<' || token[0] == '&') -> if (token[0] == '&') 1 else 0
        else -> token.length
    }

    /** The html index of a plain-text offset: where the offset is first reached, then past each tag that [skip] accepts. */
    private fun at(offset: Int, skip: (String) -> Boolean): Int {
        var count = 0
        for (token in tokens()) {
            val size = size(token.value)
            if (count >= offset && (size > 0 || !skip(token.value))) return token.range.first
            count += size
        }
        return html.length
    }

    private fun range(from: Int = start, to: Int = end): Pair<Int, Int> =
        if (from == to) at(from) { !it.startsWith("</") }.let { it to it } else at(from) { true } to at(to) { false }

    fun plain(value: String = html) = tokens(value).joinToString("") {
        when {
            it.value.startsWith("<br") -> "\n"
            size(it.value) == 0 -> ""
            else -> ENTITIES[it.value] ?: it.value
        }
    }

    private fun openTags(): List<MatchResult> {
        val open = ArrayList<MatchResult>()
        for (tag in TAG.findAll(html.substring(0, range().first))) {
            val name = tag.groupValues[2]
            if (tag.groupValues[1].isEmpty()) { if (name != "br") open.add(tag) } else open.indexOfLast { it.groupValues[2] == name }.let { if (it >= 0) open.removeAt(it) }
        }
        return open
    }

    private fun change(block: () -> Unit) {
        undos.add(Triple(html, start, end))
        redos.clear()
        block()
    }

    /** Selects from..to, clamped to the text. */
    fun select(from: Int, to: Int) {
        val length = plain().length
        start = minOf(from, to).coerceIn(0, length)
        end = maxOf(from, to).coerceIn(0, length)
        selectOnly = true
    }

    /** Puts [insert] (html of [length] plain characters) in place of the plain text from..to, keeping the tags there. */
    fun replace(from: Int, to: Int, insert: String, length: Int) = change {
        val (hs, he) = range(from, to)
        html = html.substring(0, hs) + insert + KEPT.findAll(html.substring(hs, he)).joinToString("") { it.value } + html.substring(he)
        start = from + length
        end = start
    }

    fun type(from: Int, to: Int, text: String) = replace(from, to, escape(text), text.length)

    /** Refuses HTML whose tags don't close in order. */
    fun setContent(value: String) {
        val open = ArrayList<String>()
        for (tag in TAG.findAll(value).filter { it.groupValues[2] != "br" && !it.value.endsWith("/>") }) {
            if (tag.groupValues[1].isEmpty()) open.add(tag.groupValues[2])
            else if (open.removeLastOrNull() != tag.groupValues[2]) throw DomCreationException.HtmlParseException()
        }
        if (open.isNotEmpty()) throw DomCreationException.HtmlParseException()
        change {
            html = value
            start = plain().length
            end = start
        }
    }

    private fun wrapped(open: String, close: String): Boolean {
        val (hs, he) = range()
        return html.startsWith(open, hs - open.length) && html.startsWith(close, he)
    }

    fun wrap(open: String, close: String) = change {
        val (hs, he) = range()
        html = html.substring(0, hs) + open + html.substring(hs, he) + close + html.substring(he)
    }

    /** Whether [tags] are open where the selection starts and stay open through it. */
    private fun holds(tags: List<String>): Boolean {
        val (hs, he) = range()
        val open = openTags().map { it.groupValues[2] }
        val inside = TAG.findAll(html.substring(hs, he)).map { it.groupValues[1] + it.groupValues[2] }.toList()
        return tags.all { tag -> inside.runningFold(open.count { it == tag }) { depth, it -> depth + if (it == tag) 1 else if (it == "/$tag") -1 else 0 }.all { it > 0 } }
    }

    /**
     * Takes the tags off the selection: they close before it and open again after it, with the
     * elements opening or closing at its edges taken along; a side left empty keeps no tags.
     */
    private fun unwrap(open: String, close: String) = change {
        var (hs, he) = range()
        while (!html.startsWith(open, hs - open.length)) hs = OPENING.find(html.substring(0, hs))?.takeIf { "<${it.groupValues[1]}>" !in open }?.range?.first ?: break
        while (!html.startsWith(close, he)) he = CLOSING.matchAt(html, he)?.takeIf { it.value !in close }?.range?.last?.plus(1) ?: break
        val before = if (html.startsWith(open, hs - open.length)) html.substring(0, hs - open.length) else html.substring(0, hs) + close
        val after = if (html.startsWith(close, he)) html.substring(he + close.length) else open + html.substring(he)
        html = before + html.substring(hs, he) + after
    }

    fun format(action: ComposerAction) {
        val tags = FORMATS.getValue(action)
        val (open, close) = tags.joinToString("") { "<$it>" } to tags.reversed().joinToString("") { "</$it>" }
        if (if (start < end) holds(tags) else wrapped(open, close)) unwrap(open, close) else wrap(open, close)
    }

    /** Nests the selection one list level deeper, or lifts it out of the list item that directly holds it. */
    fun indent(deeper: Boolean) {
        val list = openTags().lastOrNull { it.groupValues[2] == "ol" || it.groupValues[2] == "ul" }?.groupValues?.get(2) ?: return
        val (open, close) = "<$list><li>" to "</li></$list>"
        if (deeper) wrap(open, close) else if (wrapped(open, close)) unwrap(open, close)
    }

    fun undo(back: Boolean) {
        val (from, to) = if (back) undos to redos else redos to undos
        if (from.isEmpty()) return
        to.add(Triple(html, start, end))
        from.removeAt(from.size - 1).let { html = it.first; start = it.second; end = it.third }
    }

    fun removeLinks() {
        val link = openTags().lastOrNull { it.groupValues[2] == "a" } ?: return
        val close = html.indexOf("</a>", link.range.last)
        change { html = html.substring(0, link.range.first) + html.substring(link.range.last + 1, close) + html.substring(close + 4) }
    }

    fun states(): Map<ComposerAction, ActionState> {
        val open = openTags().map { it.groupValues[2] }
        return ComposerAction.entries.associateWith {
            val on = when (it) {
                ComposerAction.UNDO -> undos.isNotEmpty()
                ComposerAction.REDO -> redos.isNotEmpty()
                ComposerAction.INDENT, ComposerAction.UNINDENT -> "li" in open
                ComposerAction.LINK -> "a" !in open
                else -> null
            }
            when (on) {
                true -> ActionState.ENABLED
                false -> if (it == ComposerAction.LINK) ActionState.REVERSED else ActionState.DISABLED
                null -> if (holds(FORMATS.getValue(it))) ActionState.REVERSED else ActionState.ENABLED
            }
        }
    }

    fun linkAction(): LinkAction {
        val open = openTags()
        val link = open.lastOrNull { it.groupValues[2] == "a" }
        return when {
            link != null -> LinkAction.Edit(plain(HREF.find(link.value)?.groupValues?.get(1) ?: ""))
            open.any { it.groupValues[2] == "code" } -> LinkAction.Disabled
            start == end -> LinkAction.CreateWithText
            else -> LinkAction.Create
        }
    }

    fun mentions(): MentionsState {
        val ids = MENTION.findAll(html).map { plain(it.groupValues[1]) }.toList()
        return MentionsState(ids.filter { it[0] == '@' }, ids.filter { it[0] == '!' }, ids.filter { it[0] == '#' }, "@room" in plain())
    }

    private fun menuAction(): MenuAction {
        val word = SUGGESTION.find(plain().substring(0, start))?.takeIf { start == end } ?: return MenuAction.None
        val key = word.groups[2]!!
        return MenuAction.Suggestion(SuggestionPattern(key.value, word.groupValues[3], key.range.first, start))
    }

    fun markdown() = plain(
        MARKDOWN.entries.fold(html) { value, (tags, mark) -> value.replace(Regex(tags), mark) }.replace(LINK, "[$2]($1)")
    )

    fun update(): ComposerUpdateState {
        val states = states()
        val menuState = if (states == lastStates) MenuState.Keep else MenuState.Update(states)
        lastStates = states
        val text = if (selectOnly) TextUpdate.Select(start, end) else TextUpdate.ReplaceAll(html, start, end)
        selectOnly = false
        return ComposerUpdateState(text, menuState, menuAction(), LinkActionUpdate.Update(linkAction()))
    }

    companion object {
        private val TOKEN = Regex("<[^>]*>|&#?\\w+;|[\\s\\S]")
        private val TAG = Regex("<(/?)(\\w+)[^>]*>")
        private val KEPT = Regex("<(?!br)[^>]*>")
        private val OPENING = Regex("<(?!br\\b)(\\w+)[^>]*>$")
        private val CLOSING = Regex("</\\w+>")
        private val HREF = Regex("href=\"([^\"]*)\"")
        private val LINK = Regex("<a href=\"([^\"]*)\"[^>]*>(.*?)</a>")
        private val MENTION = Regex("<a href=\"[^\"]*#/([@!#][^\"]+)\"")
        private val SUGGESTION = Regex("(^|\\s)([@#/])(\\S*)$")
        private val ENTITIES = mapOf("&amp;" to "&", "&lt;" to "<", "&gt;" to ">", "&quot;" to "\"", "&#39;" to "'", "&nbsp;" to "\u00a0")
        private val FORMATS = mapOf(
            ComposerAction.BOLD to listOf("strong"), ComposerAction.ITALIC to listOf("em"), ComposerAction.STRIKE_THROUGH to listOf("del"),
            ComposerAction.UNDERLINE to listOf("u"), ComposerAction.INLINE_CODE to listOf("code"), ComposerAction.CODE_BLOCK to listOf("pre", "code"),
            ComposerAction.QUOTE to listOf("blockquote"), ComposerAction.ORDERED_LIST to listOf("ol", "li"), ComposerAction.UNORDERED_LIST to listOf("ul", "li"),
        )
        private val MARKDOWN = mapOf("</?strong>" to "**", "</?em>" to "*", "</?del>" to "~~", "</?code>" to "`")

        fun escape(text: String) = text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;").replace("\n", "<br />")

        fun anchor(url: String, attributes: List<Attribute>) =
            "<a href=\"${escape(url)}\"" + attributes.joinToString("") { " ${it.key}=\"${escape(it.value)}\"" } + ">"

        fun fromMarkdown(markdown: String) = listOf("\\*\\*(.+?)\\*\\*" to "strong", "~~(.+?)~~" to "del", "\\*(.+?)\\*" to "em", "`(.+?)`" to "code")
            .fold(escape(markdown)) { value, (mark, tag) -> value.replace(Regex(mark), "<$tag>$1</$tag>") }
            .replace(Regex("\\[(.+?)]\\((.+?)\\)"), "<a href=\"$2\">$1</a>")
    }
}
