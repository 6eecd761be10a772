/*
 * Declares the decline-and-block entry point; its factory returns a new entry point on every
 * invoke, and INSTANCE provides one shared factory.
 */
package io.element.android.features.invite.impl.declineandblock

import dev.zacsweers.metro.internal.Factory

/** The decline-and-block screen's entry point. */
class DefaultDeclineAndBlockEntryPoint {
    class MetroFactory : Factory<DefaultDeclineAndBlockEntryPoint> {
        override fun invoke() = DefaultDeclineAndBlockEntryPoint()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
