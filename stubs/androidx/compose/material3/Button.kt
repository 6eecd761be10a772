// Stand-in for Compose Material 3's button (androidx.compose.material3), under the name the shrinker left it.
package androidx.compose.material3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValuesImpl
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape

data class ButtonColors(val containerColor: Color, val contentColor: Color, val disabledContainerColor: Color, val disabledContentColor: Color)

object BadgeKt {
    /** Shows a button with its click, then its content in a row. */
    @JvmStatic
    fun Button(
        onClick: () -> Unit, modifier: Modifier, enabled: Boolean, shape: Shape?, colors: ButtonColors?, elevation: Any?,
        border: BorderStroke?, contentPadding: PaddingValuesImpl?, interactionSource: MutableInteractionSource?,
        content: ComposableLambdaImpl, composer: GapComposer, changed: Int, changed1: Int,
    ) {
        composer.show("Button", onClick, enabled, modifier)
        content(RowScopeInstance, composer, 6)
    }
}
