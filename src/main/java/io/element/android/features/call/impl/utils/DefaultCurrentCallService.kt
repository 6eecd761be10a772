/*
 * Declares an empty call service and a factory that makes a new one on each invoke.
 */
package io.element.android.features.call.impl.utils

import dev.zacsweers.metro.internal.Factory

/** Tracks the call the user is in. */
class DefaultCurrentCallService {
    class MetroFactory : Factory<DefaultCurrentCallService> {
        override fun invoke() = DefaultCurrentCallService()

        companion object {
            // The factory holds no state, so one instance serves every binding.
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
