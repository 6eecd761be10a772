/*
 * Holds what the room list needs: the room list service, the summary factory, dispatchers,
 * notification settings, the session scope, the date and time observer, and analytics. The body
 * shown only stores these values. Its shared factory builds it when classId is 2.
 */
package io.element.android.features.home.impl.datasource

import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.dateformatter.impl.DefaultDateTimeObserver
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import kotlinx.coroutines.CoroutineScope

/** Gives the home screen its list of rooms. */
class RoomListDataSource(
    private val roomListService: RustRoomListService,
    private val roomListRoomSummaryFactory: Any?,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val notificationSettingsService: Any?,
    private val sessionCoroutineScope: CoroutineScope,
    private val dateTimeObserver: DefaultDateTimeObserver,
    private val analyticsService: DefaultAnalyticsService,
) {
    /**
     * Lets callers name the shared seven-provider factory as RoomListDataSource.MetroFactory.
     */
    typealias MetroFactory = `RoomListDataSource$MetroFactory`
}
