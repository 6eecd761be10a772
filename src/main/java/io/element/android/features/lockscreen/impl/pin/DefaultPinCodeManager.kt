package io.element.android.features.lockscreen.impl.pin

import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore
import io.element.android.libraries.cryptography.impl.AESEncryptionDecryptionService
import io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository

/** Creates, checks and deletes the PIN code. */
class DefaultPinCodeManager(
    private val secretKeyRepository: KeyStoreSecretKeyRepository,
    private val encryptionService: AESEncryptionDecryptionService,
    private val lockScreenStore: PreferencesLockScreenStore,
)
