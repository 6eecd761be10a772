package io.element.android.features.reportroom.impl

/** Several presenters share this class; it keeps what it is built with. */
class ReportRoomPresenter(vararg val dependencies: Any?) {
    interface Factory {
        typealias Impl = `ReportRoomPresenter$Factory$Impl`
    }
}

class `ReportRoomPresenter$Factory$Impl`(val delegateFactory: Any)
