// Stand-in for Compose's modifier materialisation (androidx.compose.ui): the chain is already whole.
package androidx.compose.ui

import androidx.compose.runtime.GapComposer

object ZIndexModifierKt {
    @JvmStatic
    fun materializeModifier(composer: GapComposer, modifier: Modifier) = modifier
}
