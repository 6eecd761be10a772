/*
 * Declares the invite dialog with a factory that creates a new dialog object on each invoke;
 * INSTANCE shares one factory object.
 */
package io.element.android.features.invite.impl.acceptdecline

import dev.zacsweers.metro.internal.Factory

/** The accept-or-decline invite dialog. */
class DefaultAcceptDeclineInviteView {
    class MetroFactory : Factory<DefaultAcceptDeclineInviteView> {
        override fun invoke() = DefaultAcceptDeclineInviteView()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
