/*
 * Factory.Impl aliases a top-level class that keeps only an untyped delegate factory.
 */
package io.element.android.features.messages.impl.timeline

class TimelinePresenter {
    interface Factory {
        typealias Impl = `TimelinePresenter$Factory$Impl`
    }
}

class `TimelinePresenter$Factory$Impl`(val delegateFactory: Any)
