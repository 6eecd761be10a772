package io.element.android.features.invitepeople.impl

import dev.zacsweers.metro.internal.Factory

class DefaultInvitePeopleRenderer {
    /** Builds this object; the graph passes the factory itself as a provider. */
    object MetroFactory : Factory<DefaultInvitePeopleRenderer> {
        override fun invoke() = DefaultInvitePeopleRenderer()
    }
}
