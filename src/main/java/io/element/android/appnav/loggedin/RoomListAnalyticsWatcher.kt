package io.element.android.appnav.loggedin

import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import kotlinx.coroutines.CoroutineScope

/** Watches the room list's state while the app is in the foreground and online, for analytics. */
class RoomListAnalyticsWatcher(
    private val appForegroundStateService: DefaultAppForegroundStateService,
    private val networkMonitor: DefaultNetworkMonitor,
    private val roomListService: RustRoomListService,
    private val analyticsService: DefaultAnalyticsService,
    private val sessionCoroutineScope: CoroutineScope,
    private val dispatchers: CoroutineDispatchers,
)
