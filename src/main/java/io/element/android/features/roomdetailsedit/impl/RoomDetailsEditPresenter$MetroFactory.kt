/*
 * Builds one of several six-dependency objects, chosen by class id, by invoking each of six
 * providers and casting each result to the matching constructor parameter type. Class id 1 builds
 * a DefaultBiometricAuthenticatorManager, and any other id throws IllegalStateException.
 */
package io.element.android.features.roomdetailsedit.impl

import android.content.Context
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.lockscreen.impl.LockScreenConfig
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore
import io.element.android.libraries.cryptography.impl.AESEncryptionDecryptionService
import io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository
import kotlinx.coroutines.CoroutineScope

/** Shared factory for several six-dependency bindings; [classId] selects which object is built. */
class `RoomDetailsEditPresenter$MetroFactory`(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val fourth: Provider<*>,
    val fifth: Provider<*>,
    val sixth: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Every provider is invoked on each call, so each call builds a new object from whatever the
     * providers return then; a result of the wrong type fails its cast with ClassCastException.
     */
    override fun invoke(): Any = when (classId) {
        // Order matters: first must yield a Context, second the lock screen store, and so on
        // through sixth, the coroutine scope.
        1 -> DefaultBiometricAuthenticatorManager(first() as Context, second() as PreferencesLockScreenStore, third() as LockScreenConfig, fourth() as AESEncryptionDecryptionService, fifth() as KeyStoreSecretKeyRepository, sixth() as CoroutineScope)
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
