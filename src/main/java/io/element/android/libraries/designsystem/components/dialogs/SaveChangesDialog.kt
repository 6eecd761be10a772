package io.element.android.libraries.designsystem.components.dialogs

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

/** A dialog with its title and text, and a button for each of its callbacks. */
fun SaveChangesDialog(
    onSubmitClick: Function0<*>?, onDiscardClick: Function0<*>?, onDismiss: Function0<*>?, modifier: Modifier,
    title: String, content: String, submitText: String, discardText: String, composer: GapComposer, `$changed`: Int,
) {
    composer.show("SaveChangesDialog", title, content, onDismiss, modifier)
    composer.show("Button", submitText, onSubmitClick)
    composer.show("Button", discardText, onDiscardClick)
}
