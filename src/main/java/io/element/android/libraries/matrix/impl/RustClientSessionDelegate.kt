/*
 * Implements the SDK's ClientSessionDelegate and holds the session store, a coroutine scope and
 * the analytics service as private dependencies.
 */
package io.element.android.libraries.matrix.impl

import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.analytics.api.AnalyticsService
import kotlinx.coroutines.CoroutineScope
import org.gallarel.rustcomponents.sdk.ClientSessionDelegate

class RustClientSessionDelegate(
    private val sessionStore: DatabaseSessionStore,
    private val appCoroutineScope: CoroutineScope,
    private val analyticsService: AnalyticsService,
) : ClientSessionDelegate
