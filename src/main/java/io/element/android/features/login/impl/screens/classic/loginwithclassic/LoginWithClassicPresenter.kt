/*
 * Factory.Impl aliases the top-level class below, which only holds an untyped delegate factory.
 */
package io.element.android.features.login.impl.screens.classic.loginwithclassic

class LoginWithClassicPresenter {
    interface Factory {
        typealias Impl = `LoginWithClassicPresenter$Factory$Impl`
    }
}

class `LoginWithClassicPresenter$Factory$Impl`(val delegateFactory: Any)
