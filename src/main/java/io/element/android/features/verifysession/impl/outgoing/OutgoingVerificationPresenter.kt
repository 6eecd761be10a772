/*
 * Gives the presenter a Factory.Impl alias for a holder of one untyped delegate factory.
 */
package io.element.android.features.verifysession.impl.outgoing

class OutgoingVerificationPresenter {
    interface Factory {
        typealias Impl = `OutgoingVerificationPresenter$Factory$Impl`
    }
}

class `OutgoingVerificationPresenter$Factory$Impl`(val delegateFactory: Any)
