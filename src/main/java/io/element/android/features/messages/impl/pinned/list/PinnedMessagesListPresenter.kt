/*
 * Factory.Impl aliases a top-level class that only holds an untyped delegate factory.
 */
package io.element.android.features.messages.impl.pinned.list

class PinnedMessagesListPresenter {
    interface Factory {
        typealias Impl = `PinnedMessagesListPresenter$Factory$Impl`
    }
}

class `PinnedMessagesListPresenter$Factory$Impl`(val delegateFactory: Any)
