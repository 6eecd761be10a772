/*
 * Holds what the first-use steps depend on: the session scope, analytics, permission state, lock
 * screen, session verification and session preferences. The body shown only stores these values.
 * Its shared six-provider factory builds it when classId is 0.
 */
package io.element.android.features.ftue.impl.state

import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.libraries.permissions.impl.DefaultPermissionStateProvider
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import kotlinx.coroutines.CoroutineScope

/** Tells which first-use steps the session still has to go through. */
class DefaultFtueService(
    private val sessionCoroutineScope: CoroutineScope,
    private val analyticsService: DefaultAnalyticsService,
    private val permissionStateProvider: DefaultPermissionStateProvider,
    private val lockScreenService: DefaultLockScreenService,
    private val sessionVerificationService: Any?,
    private val sessionPreferencesStore: Any?,
) {
    /**
     * Lets callers name the shared six-provider factory as DefaultFtueService.MetroFactory.
     */
    typealias MetroFactory = `DefaultFtueService$MetroFactory`
}
