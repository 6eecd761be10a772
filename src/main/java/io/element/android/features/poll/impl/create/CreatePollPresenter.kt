package io.element.android.features.poll.impl.create

/** Several presenters share this class; it keeps what it is built with. */
class CreatePollPresenter(vararg val dependencies: Any?) {
    interface Factory {
        typealias Impl = `CreatePollPresenter$Factory$Impl`
    }
}

class `CreatePollPresenter$Factory$Impl`(val delegateFactory: Any)
