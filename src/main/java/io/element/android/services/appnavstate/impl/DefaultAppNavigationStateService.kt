package io.element.android.services.appnavstate.impl

import kotlinx.coroutines.CoroutineScope

/** Tracks where in the app the user is. */
class DefaultAppNavigationStateService(
    private val appForegroundStateService: DefaultAppForegroundStateService,
    private val appCoroutineScope: CoroutineScope,
)
