package io.element.android.features.enterprise.impl

import dev.zacsweers.metro.internal.Factory

/** The enterprise features service; this build is not the enterprise build. */
class DefaultEnterpriseService {
    /** Builds what its [classId] names: 0 DefaultEnterpriseService, 1 whether this is the enterprise build, 2 DefaultSessionEnterpriseService. */
    class MetroFactory(private val classId: Int) : Factory<Any> {
        override fun invoke(): Any = when (classId) {
            1 -> false
            2 -> DefaultSessionEnterpriseService()
            else -> DefaultEnterpriseService()
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory(0)
            @JvmField val `INSTANCE$1` = MetroFactory(1)
            @JvmField val `INSTANCE$2` = MetroFactory(2)
        }
    }
}
