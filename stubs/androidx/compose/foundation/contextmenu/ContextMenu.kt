// Stand-in for Compose's context menu (androidx.compose.foundation.contextmenu): the builder fills a scope, the column calls its content.
package androidx.compose.foundation.contextmenu

import androidx.compose.foundation.layout.ColumnScopeInstance
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

class ContextMenuColors

class ContextMenuScope

/**
 * colors are ignored here, whereas Compose styles the menu with them.
 */
@Suppress("UNCHECKED_CAST")
fun ContextMenuColumnBuilder(modifier: Modifier, colors: ContextMenuColors, content: Function1<*, *>, composer: GapComposer, `$changed`: Int, `$default`: Int) {
    composer.show("ContextMenu", modifier)
    (content as (ContextMenuScope) -> Any?)(ContextMenuScope())
}

fun ContextMenuColumn(colors: ContextMenuColors, modifier: Modifier, content: ComposableLambdaImpl, composer: GapComposer, `$changed`: Int) {
    composer.show("ContextMenuColumn", modifier)
    content(ColumnScopeInstance, composer, `$changed`)
}
