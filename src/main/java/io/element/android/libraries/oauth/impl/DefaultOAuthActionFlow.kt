package io.element.android.libraries.oauth.impl

import dev.zacsweers.metro.internal.Factory

/** Carries the OAuth actions between the login screens. */
class DefaultOAuthActionFlow {
    class MetroFactory : Factory<DefaultOAuthActionFlow> {
        override fun invoke() = DefaultOAuthActionFlow()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
