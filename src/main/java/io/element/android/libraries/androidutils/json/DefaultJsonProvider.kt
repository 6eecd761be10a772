package io.element.android.libraries.androidutils.json

import dev.zacsweers.metro.internal.Factory

/** Gives the JSON codec the app shares. */
class DefaultJsonProvider {
    class MetroFactory : Factory<DefaultJsonProvider> {
        override fun invoke() = DefaultJsonProvider()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
