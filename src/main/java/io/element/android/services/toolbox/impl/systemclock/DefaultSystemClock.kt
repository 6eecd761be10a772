package io.element.android.services.toolbox.impl.systemclock

import dev.zacsweers.metro.internal.Factory

/** The clock the app reads the current time from. */
class DefaultSystemClock {
    class MetroFactory : Factory<DefaultSystemClock> {
        override fun invoke() = DefaultSystemClock()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
