package io.element.android.libraries.push.impl

import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDisplayer
import io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore

/** Tells the user, with a notification, that the push service was unregistered. */
class DefaultServiceUnregisteredHandler(
    private val enterpriseService: DefaultEnterpriseService,
    private val notificationCreator: DefaultNotificationCreator,
    private val notificationDisplayer: DefaultNotificationDisplayer,
    private val sessionStore: DatabaseSessionStore,
)
