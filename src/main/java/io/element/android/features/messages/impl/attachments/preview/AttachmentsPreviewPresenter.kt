/*
 * Factory.Impl aliases a top-level class that keeps only its untyped delegate factory.
 */
package io.element.android.features.messages.impl.attachments.preview

class AttachmentsPreviewPresenter {
    interface Factory {
        typealias Impl = `AttachmentsPreviewPresenter$Factory$Impl`
    }
}

class `AttachmentsPreviewPresenter$Factory$Impl`(val delegateFactory: Any)
