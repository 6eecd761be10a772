/*
 * Aliases Factory.Impl to a holder of one untyped delegate.
 */
package io.element.android.features.viewfolder.impl.folder

class ViewFolderPresenter {
    interface Factory {
        typealias Impl = `ViewFolderPresenter$Factory$Impl`
    }
}

class `ViewFolderPresenter$Factory$Impl`(val delegateFactory: Any)
