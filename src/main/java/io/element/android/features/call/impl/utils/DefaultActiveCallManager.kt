/*
 * Holds what call tracking needs: context, coroutine scope, notification manager, session cache,
 * current call service, foreground state and clock. The body shown only stores these values. The
 * shared factory builds this class when its classId is 0.
 */
package io.element.android.features.call.impl.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.sentry.CombinedScopeView
import kotlinx.coroutines.CoroutineScope

/** Keeps track of the call the user is in or is being rung for. */
class DefaultActiveCallManager(
    private val context: Context,
    private val coroutineScope: CoroutineScope,
    private val onMissedCallNotificationHandler: CombinedScopeView,
    private val ringingCallNotificationCreator: Any?,
    private val notificationManager: NotificationManagerCompat,
    private val matrixClientProvider: MatrixSessionCache,
    private val currentCallService: DefaultCurrentCallService,
    private val appForegroundStateService: DefaultAppForegroundStateService,
    private val imageLoaderHolder: Any?,
    private val systemClock: DefaultSystemClock,
) {
    /**
     * Lets callers name the shared ten-provider factory as DefaultActiveCallManager.MetroFactory,
     * even though that factory also builds the notification creator.
     */
    typealias MetroFactory = `DefaultActiveCallManager$MetroFactory`
}
