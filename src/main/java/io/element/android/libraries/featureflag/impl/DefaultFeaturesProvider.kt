/*
 * A factory builds a new DefaultFeaturesProvider on each invoke; its companion holds one shared
 * factory instance.
 */
package io.element.android.libraries.featureflag.impl

import dev.zacsweers.metro.internal.Factory

/** Gives the feature flags this build knows. */
class DefaultFeaturesProvider {
    class MetroFactory : Factory<DefaultFeaturesProvider> {
        override fun invoke() = DefaultFeaturesProvider()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
