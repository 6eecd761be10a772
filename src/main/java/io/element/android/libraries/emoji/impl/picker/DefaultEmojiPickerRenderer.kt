package io.element.android.libraries.emoji.impl.picker

import dev.zacsweers.metro.internal.Factory

class DefaultEmojiPickerRenderer {
    /** Builds this object; the graph passes the factory itself as a provider. */
    object MetroFactory : Factory<DefaultEmojiPickerRenderer> {
        override fun invoke() = DefaultEmojiPickerRenderer()
    }
}
