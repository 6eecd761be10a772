/*
 * Three composables. Two run lifecycle effects when the owner has reached a given state, and one
 * shows the QR code scan screen through the composer.
 */
package androidx.core.viewtree

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LifecycleResumePauseEffectScope
import androidx.lifecycle.compose.LifecycleStartStopEffectScope
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeState

/** The shrinker merged these composables into one class. */
@Suppress("UNCHECKED_CAST")
object ViewTree {
    /** Runs the effects once the owner is resumed. */
    fun LifecycleResumeEffectImpl(owner: LifecycleOwner, scope: LifecycleResumePauseEffectScope, effects: Function1<*, *>, composer: GapComposer, `$changed`: Int) {
        // Lifecycle states are ordered, so a RESUMED owner passes this check and a STARTED one
        // does not. The check runs on each call, so the effects run on every call made while the
        // owner is resumed.
        if (owner.lifecycle.currentState >= Lifecycle.State.RESUMED) (effects as (Any?) -> Any?)(scope)
    }

    /** Runs the effects once the owner is started. */
    fun LifecycleStartEffectImpl(owner: LifecycleOwner, scope: LifecycleStartStopEffectScope, effects: Function1<*, *>, composer: GapComposer, `$changed`: Int) {
        // This also passes for a RESUMED owner, because RESUMED ranks above STARTED.
        if (owner.lifecycle.currentState >= Lifecycle.State.STARTED) (effects as (Any?) -> Any?)(scope)
    }

    fun ScanQrCodeView(state: ScanQrCodeState, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
        composer.show("ScanQrCodeView", state, onBackClick, modifier)
}
