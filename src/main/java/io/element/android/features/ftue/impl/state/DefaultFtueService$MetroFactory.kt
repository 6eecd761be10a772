/*
 * One factory with six providers builds one of two objects, and the caller sets classId directly.
 * When invoke runs, it resolves the six providers and casts them to the chosen constructor's
 * types. Id 0 builds the first-use service, id 1 builds the room list analytics watcher, and any
 * other id throws IllegalStateException.
 */
package io.element.android.features.ftue.impl.state

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.loggedin.RoomListAnalyticsWatcher
import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService
import io.element.android.libraries.permissions.impl.DefaultPermissionStateProvider
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import kotlinx.coroutines.CoroutineScope

/** Shared factory for several six-dependency bindings; [classId] selects which object is built. */
class `DefaultFtueService$MetroFactory`(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val fourth: Provider<*>,
    val fifth: Provider<*>,
    val sixth: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Each call resolves all six providers anew and builds a new object. A wrong provider type
     * fails the cast with ClassCastException.
     */
    override fun invoke(): Any = when (classId) {
        // The fifth and sixth values go in uncast, because the service declares them as Any?.
        0 -> DefaultFtueService(
            first() as CoroutineScope,
            second() as DefaultAnalyticsService,
            third() as DefaultPermissionStateProvider,
            fourth() as DefaultLockScreenService,
            fifth(),
            sixth(),
        )
        // The same six slots carry different meanings here. For example, the coroutine scope is
        // the fifth provider, where for id 0 it is the first.
        1 -> RoomListAnalyticsWatcher(
            first() as DefaultAppForegroundStateService,
            second() as DefaultNetworkMonitor,
            third() as RustRoomListService,
            fourth() as DefaultAnalyticsService,
            fifth() as CoroutineScope,
            sixth() as CoroutineDispatchers,
        )
        else -> throw IllegalStateException("No binding for class id $classId")
    }
}
