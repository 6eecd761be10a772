/*
 * Factory.Impl aliases the class below, which holds only an untyped delegate factory.
 */
package io.element.android.features.login.impl.screens.onboarding

class OnBoardingPresenter {
    interface Factory {
        typealias Impl = `OnBoardingPresenter$Factory$Impl`
    }
}

class `OnBoardingPresenter$Factory$Impl`(val delegateFactory: Any)
