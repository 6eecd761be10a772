/*
 * Supplies the entry point through a Metro factory; its shared INSTANCE is one factory object, and
 * each invoke builds a new entry point.
 */
package io.element.android.features.verifysession.impl.outgoing

import dev.zacsweers.metro.internal.Factory

/** The outgoing session verification's entry point. */
class DefaultOutgoingVerificationEntryPoint {
    class MetroFactory : Factory<DefaultOutgoingVerificationEntryPoint> {
        override fun invoke() = DefaultOutgoingVerificationEntryPoint()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
