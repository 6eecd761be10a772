/*
 * MetroFactory builds a new stateless provider on every invoke; its static INSTANCE is the single
 * factory that callers share.
 */
package io.element.android.services.toolbox.impl.sdk

import dev.zacsweers.metro.internal.Factory

/** Gives the device's Android SDK level. */
class DefaultBuildVersionSdkIntProvider {
    class MetroFactory : Factory<DefaultBuildVersionSdkIntProvider> {
        override fun invoke() = DefaultBuildVersionSdkIntProvider()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
