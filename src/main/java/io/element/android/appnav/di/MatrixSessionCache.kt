/*
 * Declares the client provider that keeps an authentication service, a sync orchestrator factory
 * and an analytics service, all given by its constructor.
 */
package io.element.android.appnav.di

import io.element.android.libraries.matrix.api.MatrixClientProvider
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService
import io.element.android.services.analytics.impl.DefaultAnalyticsService

/** Holds the Matrix clients of the signed-in sessions. */
class MatrixSessionCache(
    private val authenticationService: RustMatrixAuthenticationService,
    private val syncOrchestratorFactory: SyncOrchestrator.Factory,
    private val analyticsService: DefaultAnalyticsService,
) : MatrixClientProvider {
    /**
     * Id 0 of this factory builds this class.
     */
    typealias MetroFactory = `MatrixSessionCache$MetroFactory`
}
