package io.element.android.features.forward.impl

import dev.zacsweers.metro.internal.Factory

class DefaultForwardEntryPoint {
    /** Builds this object; the graph passes the factory itself as a provider. */
    object MetroFactory : Factory<DefaultForwardEntryPoint> {
        override fun invoke() = DefaultForwardEntryPoint()
    }
}
