package io.element.android.libraries.cryptography.impl

import dev.zacsweers.metro.internal.Factory

/** Keeps the secret keys the lock screen encrypts with. */
class KeyStoreSecretKeyRepository {
    /** Builds a [KeyStoreSecretKeyRepository] for class id 0, an [AESEncryptionDecryptionService] for [INSTANCE]. */
    class MetroFactory(private val classId: Int) : Factory<Any> {
        override fun invoke(): Any = if (classId == 0) KeyStoreSecretKeyRepository() else AESEncryptionDecryptionService()

        companion object {
            @JvmField val INSTANCE = MetroFactory(1)
        }
    }
}
