/*
 * Factory.Impl aliases a top-level class that only holds an untyped delegate factory.
 */
package io.element.android.features.messages.impl.messagecomposer

class MessageComposerPresenter {
    interface Factory {
        typealias Impl = `MessageComposerPresenter$Factory$Impl`
    }
}

class `MessageComposerPresenter$Factory$Impl`(val delegateFactory: Any)
