/*
 * Records whether the buttons offer a recovery key, another device, or both.
 */
package io.element.android.features.ftue.impl.sessionverification.choosemode

interface ChooseSelfVerificationModeState {
    data class ButtonsState(val canEnterRecoveryKey: Boolean, val canUseAnotherDevice: Boolean)
}
