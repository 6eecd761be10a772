package io.element.android.libraries.emoji.impl.picker

/** Presents the emoji picker. */
class DefaultEmojiPickerPresenter {
    /** Creates it from the providers [delegateFactory] holds. */
    interface Factory {
        class Impl(private val delegateFactory: Any) : Factory
    }
}
