/*
 * The composer has one mode, Normal, and two editor states: markdown, whose text is Compose
 * mutable state, and rich, which holds HTML. hasFocus reads the flag from whichever editor the
 * state wraps.
 */
package io.element.android.libraries.textcomposer.model

import androidx.compose.runtime.mutableStateOf

sealed interface MessageComposerMode {
    data object Normal : MessageComposerMode
}

class MarkdownTextEditorState(initialText: String, var hasFocus: Boolean) {
    val text = mutableStateOf(initialText)
}

class RichTextEditorState(var messageHtml: String, var hasFocus: Boolean)

sealed interface TextEditorState {
    class Markdown(val state: MarkdownTextEditorState) : TextEditorState
    class Rich(val richTextEditorState: RichTextEditorState) : TextEditorState

    fun hasFocus() = when (this) {
        is Markdown -> state.hasFocus
        is Rich -> richTextEditorState.hasFocus
    }
}
