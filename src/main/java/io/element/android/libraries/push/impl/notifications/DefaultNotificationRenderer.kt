package io.element.android.libraries.push.impl.notifications

import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.analytics.impl.DefaultAnalyticsService

/** Shows the notifications the data factory makes through the displayer. */
class DefaultNotificationRenderer(
    private val notificationDisplayer: DefaultNotificationDisplayer,
    private val notificationDataFactory: DefaultNotificationDataFactory,
    private val enterpriseService: DefaultEnterpriseService,
    private val sessionStore: DatabaseSessionStore,
    private val analyticsService: DefaultAnalyticsService,
)
