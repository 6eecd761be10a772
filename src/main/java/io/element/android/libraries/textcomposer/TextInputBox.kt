/*
 * Shows the input box, then runs its content on the same composer; TextComposerLambda17 draws the
 * markdown editor from a Markdown editor state.
 */
package io.element.android.libraries.textcomposer

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import io.element.android.libraries.textcomposer.model.MessageComposerMode
import io.element.android.libraries.textcomposer.model.TextEditorState

/** The box around the composer's text: its mode and emptiness, then its content. */
fun TextInputBox(
    composerMode: MessageComposerMode, onResetComposerMode: Function0<*>, isTextEmpty: Boolean, modifier: Modifier?,
    content: ComposableLambdaImpl, composer: GapComposer, `$changed`: Int, `$default`: Int,
) {
    // A null modifier falls back to the empty Modifier companion, so callers may pass null.
    composer.show("TextInputBox", composerMode, isTextEmpty, modifier ?: Modifier, onResetComposerMode)
    // Content runs only after the box is shown, with 0 passed as its changed flags.
    content(composer, 0)
}

fun composerStyle(hasFocus: Boolean, composer: GapComposer) = TextStyle()

/** The markdown editor inside the composer's input box. */
class TextComposerLambda17(
    val state: TextEditorState,
    val placeholder: String,
    val onTyping: Function1<*, *>,
    val hasFocus: Boolean,
    val onResetComposerMode: Function0<*>,
    val onSelectRichContent: Function1<*, *>,
    val style: TextStyle,
    val onRichContentSelected: Function1<*, *>,
) : (GapComposer, Int) -> Unit {
    // The cast throws ClassCastException for a Rich state, so build this only with a Markdown
    // state; the text shown is that state's current value.
    override fun invoke(composer: GapComposer, changed: Int) =
        composer.show("MarkdownTextInput", (state as TextEditorState.Markdown).state.text.value, placeholder, hasFocus)
}
