package io.element.android.features.startchat.impl

import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.services.analytics.impl.DefaultAnalyticsService

/** Opens the direct chat with a user, creating it when there is none. */
class DefaultStartDMAction(
    private val client: RustMatrixClient,
    private val analyticsService: DefaultAnalyticsService,
    private val sessionEnterpriseService: DefaultSessionEnterpriseService,
)
