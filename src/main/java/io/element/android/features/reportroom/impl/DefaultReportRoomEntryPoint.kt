package io.element.android.features.reportroom.impl

import dev.zacsweers.metro.internal.Factory

class DefaultReportRoomEntryPoint {
    /** Builds this object; the graph passes the factory itself as a provider. */
    object MetroFactory : Factory<DefaultReportRoomEntryPoint> {
        override fun invoke() = DefaultReportRoomEntryPoint()
    }
}
