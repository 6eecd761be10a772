/*
 * Declares the QR code screen state, and a view that hands its name, state, back callback and
 * modifier to the composer.
 */
package io.element.android.features.linknewdevice.impl.screens.qrcode

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

class ShowQrCodeState

fun ShowQrCodeView(state: ShowQrCodeState, onBackClick: Function0<*>, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("ShowQrCodeView", state, onBackClick, modifier)
