/*
 * Calls offset once per invocation and hands its value, the fixed name and the modifier to
 * composer.show.
 */
package io.element.android.features.messages.impl.timeline.components

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

fun ReplySwipeIndicator(offset: () -> Any?, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("ReplySwipeIndicator", offset(), modifier)
