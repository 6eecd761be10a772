/*
 * Factory.Impl aliases a top-level class that only holds an untyped delegate factory.
 */
package io.element.android.features.messages.impl.actionlist

class DefaultActionListPresenter {
    interface Factory {
        typealias Impl = `DefaultActionListPresenter$Factory$Impl`
    }
}

class `DefaultActionListPresenter$Factory$Impl`(val delegateFactory: Any)
