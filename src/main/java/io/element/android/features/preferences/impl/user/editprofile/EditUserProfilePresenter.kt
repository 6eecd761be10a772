/*
 * Declares the presenter with a Factory.Impl alias that names a class storing only its delegate.
 */
package io.element.android.features.preferences.impl.user.editprofile

class EditUserProfilePresenter {
    interface Factory {
        typealias Impl = `EditUserProfilePresenter$Factory$Impl`
    }
}

class `EditUserProfilePresenter$Factory$Impl`(val delegateFactory: Any)
