/*
 * Composes a Material3 Button from stored settings each time it is invoked with a composer and
 * changed flags. The click handler is a wrapper built from inProgress and onClick. Remembered
 * slots keep that wrapper, the interaction source and the content lambda across recompositions.
 * The content lambda shows leadingIcon and text and also depends on inProgress.
 */
package io.element.android.libraries.designsystem.theme.components

import androidx.camera.core.`CameraSelector$$ExternalSyntheticOutline0`
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.contextmenu.`ContextMenuUiKt$$ExternalSyntheticLambda4`
import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.SizeKt
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.`TextFieldDefaults$$ExternalSyntheticLambda1`
import androidx.compose.material3.BadgeKt
import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composer
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.NeverEqualPolicy
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier

class ButtonKtExternalSyntheticLambda25(
    val inProgress: Boolean,
    val onClick: Function0<*>,
    val modifier: Modifier,
    val minHeight: Float,
    val enabled: Boolean,
    val shape: RoundedCornerShape,
    val colors: ButtonColors,
    val border: BorderStroke,
    val contentPadding: PaddingValuesImpl,
    val leadingIcon: IconSource,
    val text: String,
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerObject: Any?, flags: Any?): Any? {
        val composer = composerObject as GapComposer
        val changedFlags = flags as Int
        if (composer.shouldExecute(changedFlags and 1, (changedFlags and 3) != 2)) {
            val changed = composer.changed(inProgress)
            // The non-short-circuit `or` makes both changed calls run on every pass, so the
            // composer's slot reads stay in the same order whatever inProgress does.
            val invalid = changed or composer.changed(onClick)
            var rememberedClick = composer.rememberedValue()
            val empty: NeverEqualPolicy = Composer.Companion.Empty
            // Composer.Empty means nothing has been remembered in this slot yet. The wrapper is
            // rebuilt in that case or when either input changed, otherwise the stored one is
            // reused.
            if (invalid || rememberedClick === empty) {
                rememberedClick = `ContextMenuUiKt$$ExternalSyntheticLambda4`(inProgress, onClick, 1)
                composer.updateRememberedValue(rememberedClick)
            }
            val guardedClick = rememberedClick as () -> Unit
            // Sets only a lower height bound of minHeight on the caller's modifier.
            val heightModifier: Modifier = SizeKt.`heightIn_VpY3zN4$default`(modifier, minHeight, 0.0f, 2)
            val rememberedSource = composer.rememberedValue()
            // A non-empty slot returns the stored source. An empty one, on the first pass, gets a
            // source produced from the composer.
            val interactionSource = (if (rememberedSource === empty)
                `CameraSelector$$ExternalSyntheticOutline0`.m(composer) else rememberedSource) as MutableInteractionSourceImpl
            // The content lambda is remembered under a fixed key and captures inProgress,
            // leadingIcon and text.
            val content: ComposableLambdaImpl = Expect_jvmKt.rememberComposableLambda(
                530809815,
                true,
                `TextFieldDefaults$$ExternalSyntheticLambda1`(inProgress, leadingIcon, text, 10),
                composer
            )
            // Positional arguments follow Material3 Button's order, so the null sits in the
            // elevation position, between colors and border.
            BadgeKt.Button(
                guardedClick,
                heightModifier,
                enabled,
                shape,
                colors,
                null,
                border,
                contentPadding,
                interactionSource,
                content,
                composer,
                906166272,
                0
            )
        } else {
            // Skipping leaves the button emitted on the previous pass as it is.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
