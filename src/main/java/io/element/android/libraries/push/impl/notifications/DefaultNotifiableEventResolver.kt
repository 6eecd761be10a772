package io.element.android.libraries.push.impl.notifications

import android.content.Context
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

/** Resolves the events of received pushes into the notifications to show. */
class DefaultNotifiableEventResolver(
    private val stringProvider: AndroidStringProvider,
    private val matrixClientProvider: MatrixSessionCache,
    private val notificationMediaRepoFactory: DefaultNotificationMediaRepo.Factory,
    private val context: Context,
    private val permalinkParser: DefaultPermalinkParser,
    private val callNotificationEventResolver: DefaultCallNotificationEventResolver,
    private val fallbackNotificationFactory: FallbackNotificationFactory,
    private val featureFlagService: DefaultFeatureFlagService,
    private val sessionStore: DatabaseSessionStore,
)
