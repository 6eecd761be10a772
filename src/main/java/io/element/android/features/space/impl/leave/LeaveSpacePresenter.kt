package io.element.android.features.space.impl.leave

/** Several presenters share this class; it keeps what it is built with. */
class LeaveSpacePresenter(vararg val dependencies: Any?) {
    interface Factory {
        typealias Impl = `LeaveSpacePresenter$Factory$Impl`
    }
}

class `LeaveSpacePresenter$Factory$Impl`(val delegateFactory: Any)
