/*
 * Factory.Impl aliases a top-level class that only holds an untyped delegate factory.
 */
package io.element.android.features.messages.impl.report

class ReportMessagePresenter {
    interface Factory {
        typealias Impl = `ReportMessagePresenter$Factory$Impl`
    }
}

class `ReportMessagePresenter$Factory$Impl`(val delegateFactory: Any)
