package io.element.android.features.enterprise.impl.remoteconfig

import dev.zacsweers.metro.internal.Factory

/** Gives the map tiles configuration an enterprise build may set; this build sets none. */
class DefaultCustomMapTilerConfigProvider {
    /** Builds this provider; the graph passes the factory itself as a provider. */
    object MetroFactory : Factory<DefaultCustomMapTilerConfigProvider> {
        override fun invoke() = DefaultCustomMapTilerConfigProvider()
    }
}
