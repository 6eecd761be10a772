/*
 * Factory.Impl is an alias for a top-level class that only stores its delegate factory.
 */
package io.element.android.libraries.mediaviewer.impl.viewer

class MediaViewerPresenter {
    interface Factory {
        typealias Impl = `MediaViewerPresenter$Factory$Impl`
    }
}

class `MediaViewerPresenter$Factory$Impl`(val delegateFactory: Any)
