/*
 * Aliases Factory.Impl to a holder of one untyped delegate.
 */
package io.element.android.features.viewfolder.impl.file

class ViewFilePresenter {
    interface Factory {
        typealias Impl = `ViewFilePresenter$Factory$Impl`
    }
}

class `ViewFilePresenter$Factory$Impl`(val delegateFactory: Any)
