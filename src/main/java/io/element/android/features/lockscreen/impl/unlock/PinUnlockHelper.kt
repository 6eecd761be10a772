package io.element.android.features.lockscreen.impl.unlock

import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager

/** Unlocks the app with the biometric prompt or the PIN code. */
class PinUnlockHelper(
    private val biometricAuthenticatorManager: DefaultBiometricAuthenticatorManager,
    private val pinCodeManager: DefaultPinCodeManager,
)
