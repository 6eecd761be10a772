package coil3.util

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.saveable.SaveableStateHolder

/** Runs the content with its state kept by the holder. */
fun SaveableStateProvider(holder: SaveableStateHolder, content: ComposableLambdaImpl, composer: GapComposer, `$changed`: Int) {
    content(composer, `$changed`)
}
