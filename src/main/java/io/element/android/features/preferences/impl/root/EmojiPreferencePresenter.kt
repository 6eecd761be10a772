package io.element.android.features.preferences.impl.root

import io.element.android.libraries.emoji.impl.picker.DefaultEmojiPickerPresenter
import io.element.android.libraries.matrix.impl.RustMatrixClient

/** Presents the emoji setting of the preferences root, with the emoji picker. */
class EmojiPreferencePresenter(
    private val client: RustMatrixClient,
    private val emojiPickerPresenterFactory: DefaultEmojiPickerPresenter.Factory.Impl,
)
