package io.element.android.libraries.matrix.impl.auth

import io.element.android.appnav.RootFlowNode
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.paths.SessionPathsFactory
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore

/** Signs users in to their homeserver and restores their stored sessions. */
class RustMatrixAuthenticationService(
    private val sessionPathsFactory: SessionPathsFactory,
    private val coroutineDispatchers: CoroutineDispatchers,
    private val sessionStore: DatabaseSessionStore,
    private val rustMatrixClientFactory: RootFlowNode.MetroFactory,
    private val oidcConfigurationProvider: OidcConfigurationProvider,
    private val enterpriseService: DefaultEnterpriseService,
    private val featureFlagService: DefaultFeatureFlagService,
)
