// Stand-in for Compose Material 3's snackbar pieces (androidx.compose.material3).
package androidx.compose.material3

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

class SnackbarHostState {
    /** A shown snackbar's message; dismissing it marks it so. */
    class SnackbarDataImpl(val message: String) {
        var dismissed = false
            private set

        fun dismiss() {
            dismissed = true
        }
    }
}

/** Shows the given snackbar through its content. */
@Suppress("UNCHECKED_CAST")
fun FadeInFadeOutWithScale(current: SnackbarHostState.SnackbarDataImpl?, modifier: Modifier, content: Function3<*, *, *, *>, composer: GapComposer, `$changed`: Int) {
    composer.show("FadeInFadeOutWithScale", modifier)
    if (current != null) (content as Function3<Any?, Any?, Any?, Any?>)(current, composer, 0)
}
