/*
 * Factory.Impl aliases the top-level class below, which holds only an untyped delegate factory.
 */
package io.element.android.features.login.impl.screens.confirmaccountprovider

class ConfirmAccountProviderPresenter {
    interface Factory {
        typealias Impl = `ConfirmAccountProviderPresenter$Factory$Impl`
    }
}

class `ConfirmAccountProviderPresenter$Factory$Impl`(val delegateFactory: Any)
