/*
 * Holds an integer-keyed factory that builds either a new permalink parser or a new permalink
 * builder each time it is invoked.
 */
package io.element.android.libraries.matrix.impl.permalink

import dev.zacsweers.metro.internal.Factory

/** Reads Matrix permalinks. */
class DefaultPermalinkParser {
    /** Builds a [DefaultPermalinkParser], or for [INSTANCE] a [DefaultPermalinkBuilder]. */
    class MetroFactory(private val classId: Int) : Factory<Any> {
        /**
         * The Boolean is ignored: this overload fixes the id at 0, so it always builds the parser.
         */
        constructor(@Suppress("UNUSED_PARAMETER") unused: Boolean) : this(0)

        /**
         * Only id 1 gives the builder; 0 and every other id give the parser.
         */
        override fun invoke(): Any = if (classId == 1) DefaultPermalinkBuilder() else DefaultPermalinkParser()

        companion object {
            @JvmField val INSTANCE = MetroFactory(1)
        }
    }
}
