// Stand-in for Compose's deferred transition clean-up effect (androidx.compose.animation).
package androidx.compose.animation

import androidx.compose.animation.core.TransitionInstance
import androidx.compose.runtime.GapComposer

/** The clean-up runs when the composition is disposed, which a stand-in run never reaches. */
fun DeferredTransitionCleanupEffect(transition: TransitionInstance, cleanup: () -> Unit, composer: GapComposer, `$changed`: Int) {}
