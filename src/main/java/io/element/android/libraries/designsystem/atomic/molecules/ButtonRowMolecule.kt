/*
 * Declares the composer alert levels and preview parameters, and renders the alert by reporting
 * two elements to the composer in order: the alert with its text, level, icon flag and avatar,
 * then its submit button. The preview hands its parameters to a generated lambda with id 0.
 */
package io.element.android.libraries.designsystem.atomic.molecules

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import io.element.android.libraries.designsystem.components.avatar.AvatarData

enum class ComposerAlertLevel { Default, Info, Critical }

class ComposerAlertMoleculeParams(
    @JvmField val avatar: AvatarData?,
    @JvmField val level: ComposerAlertLevel,
    @JvmField val showIcon: Boolean,
)

/** An alert above the composer: its avatar, text and level, with a button that submits. */
fun ComposerAlertMolecule(
    avatar: AvatarData?, content: AnnotatedString, onSubmitClick: () -> Unit, modifier: Modifier?, level: ComposerAlertLevel,
    showIcon: Boolean, submitText: String?, composer: GapComposer, `$changed`: Int, `$default`: Int,
) {
    composer.show("ComposerAlert", content.text, level, showIcon, avatar)
    /**
     * A null submitText falls back to the label "OK".
     */
    composer.show("Button", submitText ?: "OK", onSubmitClick)
}

fun ComposerAlertMoleculePreview(params: ComposerAlertMoleculeParams, composer: GapComposer, `$changed`: Int) {
    `ComposerAlertMoleculeKt$$ExternalSyntheticLambda0`(params, 0, 0.toByte()).invoke(composer, `$changed`)
}
