/*
 * Shows the caption warning sheet by handing its name, the send-without-caption callback and the
 * modifier to the composer's show.
 */
package io.element.android.libraries.textcomposer

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

fun CaptionWarningBottomSheet(onSendWithoutCaption: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("CaptionWarningBottomSheet", onSendWithoutCaption, modifier)
