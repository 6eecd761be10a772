package io.element.android.services.toolbox.impl.systemclock

import dev.zacsweers.metro.internal.Factory
import io.element.android.services.toolbox.api.systemclock.SystemClock

/** The clock the app reads the current time from. */
class DefaultSystemClock : SystemClock {
    class MetroFactory : Factory<DefaultSystemClock> {
        override fun invoke() = DefaultSystemClock()

        companion object {
            @JvmField val INSTANCE = MetroFactory()
        }
    }
}
