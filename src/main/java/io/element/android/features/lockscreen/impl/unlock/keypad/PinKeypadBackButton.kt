/*
 * Draws the keypad back button by passing its name, click callback and modifier to the composer.
 */
package io.element.android.features.lockscreen.impl.unlock.keypad

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

fun PinKeypadBackButton(onClick: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("PinKeypadBackButton", onClick, modifier)
