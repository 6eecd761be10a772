package io.element.android.libraries.mediaviewer.impl

import dev.zacsweers.metro.internal.Factory

class DefaultMediaViewerEntryPoint {
    /** Builds this object; the graph passes the factory itself as a provider. */
    object MetroFactory : Factory<DefaultMediaViewerEntryPoint> {
        override fun invoke() = DefaultMediaViewerEntryPoint()
    }
}
