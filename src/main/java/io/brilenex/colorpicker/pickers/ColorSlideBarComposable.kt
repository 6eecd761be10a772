/*
 * Adapts three composable calls to one composer-and-flags function, choosing by classId: 0 draws
 * ColorSlideBar, 1 runs DeferredTransitionCleanupEffect, and any other value runs
 * SaveableStateProvider. The two untyped fields are cast to whatever types the chosen branch
 * needs. A classId paired with fields of the wrong types therefore fails with ClassCastException
 * when invoked. The flags argument is not read.
 */
package io.brilenex.colorpicker.pickers

import androidx.compose.animation.DeferredTransitionCleanupEffect
import androidx.compose.animation.core.TransitionInstance
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import coil3.util.SaveableStateProvider
import kotlin.jvm.internal.Lambda

class ColorSlideBarComposable(
    private val colors: Any?,
    private val onProgress: Function<*>,
    private val changed: Int,
    private val classId: Int,
) : Lambda<Unit>(2),
    Function2<GapComposer, Int, Unit> {
    override fun invoke(
        composer: GapComposer,
        flags: Int,
    ): Unit {
        when (classId) {
            0 -> {
                // Branch 0 passes changed or 1 as it is, while the other two branches first run it
                // through updateChangedFlags.
                ColorSlideBar(
                    colors as List<Color>,
                    onProgress as (Float) -> Unit,
                    composer,
                    changed or 1,
                )
                return Unit
            }

            1 -> {
                DeferredTransitionCleanupEffect(
                    colors as TransitionInstance,
                    onProgress as () -> Unit,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                return Unit
            }

            else -> {
                SaveableStateProvider(
                    colors as SaveableStateHolder,
                    onProgress as ComposableLambdaImpl,
                    composer,
                    updateChangedFlags(changed or 1),
                )
                return Unit
            }
        }
    }
}
