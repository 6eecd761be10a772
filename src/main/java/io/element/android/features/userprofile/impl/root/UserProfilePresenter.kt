/*
 * Aliases Factory.Impl to a holder of one untyped delegate.
 */
package io.element.android.features.userprofile.impl.root

class UserProfilePresenter {
    interface Factory {
        typealias Impl = `UserProfilePresenter$Factory$Impl`
    }
}

class `UserProfilePresenter$Factory$Impl`(val delegateFactory: Any)
