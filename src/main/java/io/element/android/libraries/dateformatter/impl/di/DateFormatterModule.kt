/*
 * Each invoke asks the system for its default again, so a change to the default locale or zone
 * shows up on the next call.
 */
package io.element.android.libraries.dateformatter.impl.di

import dev.zacsweers.metro.internal.Factory
import java.time.Clock
import java.time.ZoneId
import java.util.Locale

/** The date formatters' inputs: [classId] 0 gives the clock, 1 the locale, 2 the time zone. */
object DateFormatterModule {
    class ProvidesClockMetroFactory(private val classId: Int) : Factory<Any> {
        /**
         * Any id other than 1 or 2, not only 0, yields the clock.
         */
        override fun invoke(): Any = when (classId) {
            1 -> Locale.getDefault()
            2 -> ZoneId.systemDefault()
            else -> Clock.systemDefaultZone()
        }

        /**
         * Three shared instances, one per id, so callers need not build their own.
         */
        companion object {
            @JvmField val INSTANCE = ProvidesClockMetroFactory(0)
            @JvmField val `INSTANCE$1` = ProvidesClockMetroFactory(1)
            @JvmField val `INSTANCE$2` = ProvidesClockMetroFactory(2)
        }
    }
}
