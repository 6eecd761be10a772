// Stand-in for Compose Material's snackbar host (androidx.compose.material).
package androidx.compose.material

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

class SnackbarHostState {
    var currentSnackbarData: Any? = null
}

/** Shows the current snackbar, if any, through the given snackbar composable. */
@Suppress("UNCHECKED_CAST")
fun SnackbarHost(hostState: SnackbarHostState, modifier: Modifier, snackbar: Function3<*, *, *, *>, composer: GapComposer, `$changed`: Int) {
    composer.show("SnackbarHost", modifier)
    hostState.currentSnackbarData?.let { (snackbar as Function3<Any?, Any?, Any?, Any?>)(it, composer, 0) }
}
