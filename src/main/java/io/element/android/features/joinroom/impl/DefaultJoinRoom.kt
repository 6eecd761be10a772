package io.element.android.features.joinroom.impl

import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.services.analytics.impl.DefaultAnalyticsService

/** Joins a room and reports it to analytics. */
class DefaultJoinRoom(
    private val client: RustMatrixClient,
    private val analyticsService: DefaultAnalyticsService,
)
