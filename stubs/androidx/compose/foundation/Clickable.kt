// Stand-in for Compose's clickable modifier (androidx.compose.foundation): the chain holds the click.
package androidx.compose.foundation

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

fun Modifier.clickable(interactionSource: MutableInteractionSource?, indication: Any?, onClick: () -> Unit) = with("clickable", onClick)
