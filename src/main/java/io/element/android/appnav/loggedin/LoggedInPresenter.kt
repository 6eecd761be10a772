/*
 * Declares the logged-in presenter as a holder of eleven public dependencies. They run from the
 * Matrix client and its sync, push, verification and encryption services to feature flags and a
 * permissions presenter factory. A MetroFactory alias names the factory that builds it.
 */
package io.element.android.appnav.loggedin

import io.element.android.features.networkmonitor.api.NetworkMonitor
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService
import io.element.android.libraries.matrix.impl.sync.RustSyncService
import io.element.android.libraries.matrix.impl.verification.RustSessionVerificationService
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.permissions.impl.localnetwork.DefaultLocalNetworkPermissionAdvisor
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.services.analytics.api.AnalyticsService

/**
 * analyticsService and networkMonitor are typed by interface, so any implementation fits; every
 * other parameter needs that class or a subclass.
 */
class LoggedInPresenter(
    val matrixClient: RustMatrixClient,
    val syncService: RustSyncService,
    val pushService: DefaultPushService,
    val sessionVerificationService: RustSessionVerificationService,
    val analyticsService: AnalyticsService,
    val encryptionService: RustEncryptionService,
    val buildMeta: BuildMeta,
    val networkMonitor: NetworkMonitor,
    val localNetworkPermissionAdvisor: DefaultLocalNetworkPermissionAdvisor,
    val featureFlagService: DefaultFeatureFlagService,
    val permissionsPresenterFactory: DefaultPermissionsPresenter.Factory.Impl,
) {
    typealias MetroFactory = LoggedInPresenterMetroFactory
}
