package io.element.android.features.messages.impl

import dev.zacsweers.metro.internal.Factory

class DefaultMessagesEntryPoint {
    /** Builds this object; the graph passes the factory itself as a provider. */
    object MetroFactory : Factory<DefaultMessagesEntryPoint> {
        override fun invoke() = DefaultMessagesEntryPoint()
    }
}
