/*
 * Shows the new sound banner by passing its close callback and modifier to the composer.
 */
package io.element.android.features.home.impl.components

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

fun NewNotificationSoundBanner(onClose: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("NewNotificationSoundBanner", onClose, modifier)
