// Stand-in for Compose's lazy layout pieces (androidx.compose.foundation.lazy.layout): an item is composed by its provider.
package androidx.compose.foundation.lazy.layout

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl

interface LazyLayoutItemProvider {
    fun Item(index: Int, key: Any, composer: GapComposer, `$changed`: Int)
}

class LazySaveableStateHolder {
    /**
     * Ignores key: content runs without Compose's per-key saved state.
     */
    fun SaveableStateProvider(key: Any?, content: ComposableLambdaImpl, composer: GapComposer, `$changed`: Int) {
        content(composer, `$changed`)
    }
}

fun SkippableItem_JVlU9Rs(itemProvider: LazyLayoutItemProvider, key: Any?, index: Int, contentType: Any?, composer: GapComposer, `$changed`: Int) =
    itemProvider.Item(index, key!!, composer, `$changed`)
