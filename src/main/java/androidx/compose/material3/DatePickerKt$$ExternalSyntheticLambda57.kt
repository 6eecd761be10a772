package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import io.element.android.libraries.textcomposer.model.TextEditorState

/** The shrinker's merged content lambdas; this one is the rich text editor inside the composer's input box. */
class `DatePickerKt$$ExternalSyntheticLambda57`(
    val state: TextEditorState,
    val placeholder: String,
    val editor: Function2<*, *, *>,
    val onResetComposerMode: Function0<*>,
    val onRichContentSelected: Function1<*, *>,
    val onTyping: Function1<*, *>,
    val onSelectRichContent: Function1<*, *>,
) : (GapComposer, Int) -> Unit {
    override fun invoke(composer: GapComposer, changed: Int) =
        composer.show("RichTextEditor", (state as TextEditorState.Rich).richTextEditorState.messageHtml, placeholder)
}
