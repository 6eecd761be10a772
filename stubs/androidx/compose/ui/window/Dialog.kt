// Stand-in for Compose's dialog (androidx.compose.ui.window): it records its dismiss request and calls its content.
package androidx.compose.ui.window

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl

class DialogProperties

fun Dialog(onDismissRequest: Function0<*>, properties: DialogProperties, content: ComposableLambdaImpl, composer: GapComposer, `$changed`: Int) {
    composer.show("Dialog", onDismissRequest)
    content(composer, `$changed`)
}
