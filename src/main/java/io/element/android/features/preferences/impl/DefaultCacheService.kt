package io.element.android.features.preferences.impl

import dev.zacsweers.metro.internal.Factory

/** The cache service the clear-cache task reports to. */
class DefaultCacheService {
    /** How often the user asked to clear the cache; screens showing cached data watch it. */
    var clearCacheRequests = 0
        private set

    fun onClearCacheClick() {
        clearCacheRequests++
    }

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
