/*
 * Supplies the entry point through a Metro factory whose shared INSTANCE builds a new,
 * argument-free entry point on each invoke.
 */
package io.element.android.features.securebackup.impl

import dev.zacsweers.metro.internal.Factory

/** The secure backup screens' entry point. */
class DefaultSecureBackupEntryPoint {
    class MetroFactory : Factory<DefaultSecureBackupEntryPoint> {
        override fun invoke() = DefaultSecureBackupEntryPoint()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
