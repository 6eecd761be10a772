package io.element.android.features.lockscreen.impl

import dev.zacsweers.metro.internal.Factory

/** The lock screen's entry point. */
class DefaultLockScreenEntryPoint {
    /** Builds what its [classId] names: 0 DefaultLockScreenEntryPoint, 1 LockScreenConfig. */
    class MetroFactory(private val classId: Int) : Factory<Any> {
        override fun invoke(): Any = when (classId) {
            1 -> LockScreenConfig()
            else -> DefaultLockScreenEntryPoint()
        }

        companion object {
            @JvmField val INSTANCE = MetroFactory(0)
            @JvmField val `INSTANCE$1` = MetroFactory(1)
        }
    }
}
