/*
 * Factory.Impl is an alias for a top-level class that only holds the delegate factory it is built
 * with.
 */
package io.element.android.libraries.mediaviewer.impl.gallery

class MediaGalleryPresenter {
    interface Factory {
        typealias Impl = `MediaGalleryPresenter$Factory$Impl`
    }
}

class `MediaGalleryPresenter$Factory$Impl`(val delegateFactory: Any)
