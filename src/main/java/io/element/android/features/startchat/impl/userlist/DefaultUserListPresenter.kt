package io.element.android.features.startchat.impl.userlist

/** Presents a searchable list of users. */
class DefaultUserListPresenter {
    /** Creates it from the providers [delegateFactory] holds. */
    interface DefaultUserListFactory {
        class Impl(private val delegateFactory: Any) : DefaultUserListFactory
    }
}
