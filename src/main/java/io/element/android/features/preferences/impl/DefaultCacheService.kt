package io.element.android.features.preferences.impl

import dev.zacsweers.metro.internal.Factory

/** The cache service the clear-cache task reports to. */
class DefaultCacheService {
    /** Builds what its [classId] names: 0 DefaultCacheService, 1 DefaultPreferencesEntryPoint. */
    class MetroFactory(private val classId: Int) : Factory<Any> {
        override fun invoke(): Any = when (classId) {
            1 -> DefaultPreferencesEntryPoint()
            else -> DefaultCacheService()
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory(0)
            @JvmField val `INSTANCE$1` = MetroFactory(1)
        }
    }
}
