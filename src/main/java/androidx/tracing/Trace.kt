package androidx.tracing

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberState

/** The shrinker left one of the app's composables in this class. */
object Trace {
    fun EnterNumberView(state: EnterNumberState, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
        composer.show("EnterNumberView", state, onBackClick, modifier)
}
