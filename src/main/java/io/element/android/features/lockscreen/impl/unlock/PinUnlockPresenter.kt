/*
 * Factory.Impl aliases the top-level class that holds an untyped delegate factory.
 */
package io.element.android.features.lockscreen.impl.unlock

class PinUnlockPresenter {
    interface Factory {
        typealias Impl = `PinUnlockPresenter$Factory$Impl`
    }
}

class `PinUnlockPresenter$Factory$Impl`(val delegateFactory: Any)
