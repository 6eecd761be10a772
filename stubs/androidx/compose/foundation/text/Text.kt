// Stand-in for Compose's text pieces (androidx.compose.foundation.text).
package androidx.compose.foundation.text

import androidx.compose.runtime.GapComposer

class KeyboardOptions

class TextLinkScope {
    /**
     * Unlike Compose, block is never applied.
     */
    fun StyleAnnotation(keys: Array<*>, block: Function1<*, *>, composer: GapComposer, `$changed`: Int) =
        composer.show("StyleAnnotation", *keys)
}
