/*
 * Gives the presenter a Factory.Impl alias for a holder of one untyped delegate factory.
 */
package io.element.android.features.verifysession.impl.incoming

class IncomingVerificationPresenter {
    interface Factory {
        typealias Impl = `IncomingVerificationPresenter$Factory$Impl`
    }
}

class `IncomingVerificationPresenter$Factory$Impl`(val delegateFactory: Any)
