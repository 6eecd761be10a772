/*
 * Two composables that report what they show to the composer. The first shows the text context
 * menu and then runs its content inside a provider of the given local. The second shows a group
 * header.
 */
package androidx.compose.ui.unit

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.Modifier

/** Runs the content with the text context menu local provided. */
@Suppress("UNCHECKED_CAST")
fun ProvideBasicTextContextMenu(modifier: Modifier, local: ProvidableCompositionLocal<*>, content: ComposableLambdaImpl, composer: GapComposer, `$changed`: Int) {
    composer.show("TextContextMenu", modifier)
    // The cast lets the local accept a value of any type. It is given its own current value, so
    // the content reads the same value it would have read without the provider.
    val menu = local as ProvidableCompositionLocal<Any?>
    CompositionLocalProvider(menu provides menu.current, content = content, composer = composer, `$changed` = `$changed`)
}

/**
 * Hands all five arguments to the composer under the GroupHeaderView name; the changed flags are
 * not used.
 */
fun GroupHeaderView(text: String, isExpanded: Boolean, isHighlighted: Boolean, onClick: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("GroupHeaderView", text, isExpanded, isHighlighted, onClick, modifier)
