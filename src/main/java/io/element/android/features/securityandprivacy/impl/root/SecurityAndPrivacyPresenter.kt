/*
 * Gives the presenter a Factory.Impl alias for a holder of one untyped delegate factory.
 */
package io.element.android.features.securityandprivacy.impl.root

class SecurityAndPrivacyPresenter {
    interface Factory {
        typealias Impl = `SecurityAndPrivacyPresenter$Factory$Impl`
    }
}

class `SecurityAndPrivacyPresenter$Factory$Impl`(val delegateFactory: Any)
