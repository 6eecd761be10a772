// Stand-in for Compose's saveable state holder (androidx.compose.runtime.saveable): the content runs with its state kept.
package androidx.compose.runtime.saveable

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class SaveableStateHolderImpl : SaveableStateHolder {
    fun SaveableStateProvider(key: Any?, content: ComposableLambdaImpl, composer: GapComposer, `$changed`: Int) {
        content(composer, `$changed`)
    }
}
