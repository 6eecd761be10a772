/*
 * Factory.Impl aliases the class below, which holds only an untyped delegate factory.
 */
package io.element.android.features.login.impl.screens.loginpassword

class LoginPasswordPresenter {
    interface Factory {
        typealias Impl = `LoginPasswordPresenter$Factory$Impl`
    }
}

class `LoginPasswordPresenter$Factory$Impl`(val delegateFactory: Any)
