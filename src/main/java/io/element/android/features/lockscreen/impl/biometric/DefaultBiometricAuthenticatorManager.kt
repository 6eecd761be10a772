package io.element.android.features.lockscreen.impl.biometric

import android.content.Context
import io.element.android.features.lockscreen.impl.LockScreenConfig
import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore
import io.element.android.libraries.cryptography.impl.AESEncryptionDecryptionService
import io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository
import kotlinx.coroutines.CoroutineScope

/** Unlocks the app with the biometric prompt. */
class DefaultBiometricAuthenticatorManager(
    private val context: Context,
    private val lockScreenStore: PreferencesLockScreenStore,
    private val lockScreenConfig: LockScreenConfig,
    private val encryptionService: AESEncryptionDecryptionService,
    private val secretKeyRepository: KeyStoreSecretKeyRepository,
    private val appCoroutineScope: CoroutineScope,
)
