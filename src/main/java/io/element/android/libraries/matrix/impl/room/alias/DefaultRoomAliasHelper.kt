/*
 * Holds a no-argument factory that creates a new alias helper on every invoke.
 */
package io.element.android.libraries.matrix.impl.room.alias

import dev.zacsweers.metro.internal.Factory

/** Checks and builds room aliases. */
class DefaultRoomAliasHelper {
    class MetroFactory : Factory<DefaultRoomAliasHelper> {
        override fun invoke() = DefaultRoomAliasHelper()

        companion object {
            // One shared factory object, but each invoke still returns a new helper.
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
