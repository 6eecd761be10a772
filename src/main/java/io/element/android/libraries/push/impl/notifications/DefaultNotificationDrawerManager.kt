package io.element.android.libraries.push.impl.notifications

import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import kotlinx.coroutines.CoroutineScope

/** Keeps the notification drawer in step with the events to notify and the screens the user is on. */
class DefaultNotificationDrawerManager(
    private val notificationDisplayer: DefaultNotificationDisplayer,
    private val notificationRenderer: Any?,
    private val appNavigationStateService: DefaultAppNavigationStateService,
    private val coroutineScope: CoroutineScope,
    private val matrixClientProvider: MatrixSessionCache,
    private val imageLoaderHolder: Any?,
    private val activeNotificationsProvider: DefaultActiveNotificationsProvider,
    private val lockScreenService: DefaultLockScreenService,
    private val sessionObserver: DefaultSessionObserver,
)
