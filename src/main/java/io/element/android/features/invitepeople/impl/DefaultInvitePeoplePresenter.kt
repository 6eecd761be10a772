package io.element.android.features.invitepeople.impl

import dev.zacsweers.metro.Provider

class DefaultInvitePeoplePresenter {
    /** Holds the providers the graph builds this with, in their order. */
    class MetroFactory(vararg val dependencies: Provider<*>)

    interface Factory {
        typealias Impl = `DefaultInvitePeoplePresenter$Factory$Impl`
    }
}

class `DefaultInvitePeoplePresenter$Factory$Impl`(val delegateFactory: Any)
