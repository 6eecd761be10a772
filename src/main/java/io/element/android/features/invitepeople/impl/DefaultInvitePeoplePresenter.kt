package io.element.android.features.invitepeople.impl

class DefaultInvitePeoplePresenter {
    interface Factory {
        typealias Impl = `DefaultInvitePeoplePresenter$Factory$Impl`
    }
}

class `DefaultInvitePeoplePresenter$Factory$Impl`(val delegateFactory: Any)
