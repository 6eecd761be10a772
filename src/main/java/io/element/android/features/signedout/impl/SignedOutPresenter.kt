/*
 * Gives the presenter aliases for a Factory.Impl holding one untyped delegate and for a Metro
 * factory holding session store and build metadata providers as public Java fields.
 */
package io.element.android.features.signedout.impl

import dev.zacsweers.metro.Provider

class SignedOutPresenter {
    typealias MetroFactory = `SignedOutPresenter$MetroFactory`

    interface Factory {
        typealias Impl = `SignedOutPresenter$Factory$Impl`
    }
}

class `SignedOutPresenter$Factory$Impl`(val delegateFactory: Any)

class `SignedOutPresenter$MetroFactory`(
    @JvmField val sessionStore: Provider<*>,
    @JvmField val buildMeta: Provider<*>,
)
