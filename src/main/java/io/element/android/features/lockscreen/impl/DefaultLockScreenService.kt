package io.element.android.features.lockscreen.impl

import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import kotlinx.coroutines.CoroutineScope

/** The app's lock screen service: holds the config, store, PIN code and biometric managers and observers it is built with; no file asks it to lock. */
class DefaultLockScreenService(
    private val lockScreenConfig: LockScreenConfig,
    private val lockScreenStore: PreferencesLockScreenStore,
    private val pinCodeManager: DefaultPinCodeManager,
    private val appCoroutineScope: CoroutineScope,
    private val sessionObserver: DefaultSessionObserver,
    private val appForegroundStateService: DefaultAppForegroundStateService,
    private val biometricAuthenticatorManager: DefaultBiometricAuthenticatorManager,
)
