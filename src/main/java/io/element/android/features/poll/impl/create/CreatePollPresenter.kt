package io.element.android.features.poll.impl.create

import dev.zacsweers.metro.Provider

/** Several presenters share this class; it keeps what it is built with. */
class CreatePollPresenter(vararg val dependencies: Any?) {
    /** Holds the providers the graph builds this with, in their order. */
    class MetroFactory(vararg val dependencies: Provider<*>)

    interface Factory {
        typealias Impl = `CreatePollPresenter$Factory$Impl`
    }
}

class `CreatePollPresenter$Factory$Impl`(val delegateFactory: Any)
