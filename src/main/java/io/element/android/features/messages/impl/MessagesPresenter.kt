/*
 * Factory.Impl aliases a top-level class that only keeps the delegate factory it is given.
 */
package io.element.android.features.messages.impl

class MessagesPresenter {
    interface Factory {
        typealias Impl = `MessagesPresenter$Factory$Impl`
    }
}

class `MessagesPresenter$Factory$Impl`(val delegateFactory: Any)
