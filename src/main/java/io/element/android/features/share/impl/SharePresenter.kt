/*
 * Aliases Factory.Impl to a holder of one untyped delegate.
 */
package io.element.android.features.share.impl

class SharePresenter {
    interface Factory {
        typealias Impl = `SharePresenter$Factory$Impl`
    }
}

class `SharePresenter$Factory$Impl`(val delegateFactory: Any)
