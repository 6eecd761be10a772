/*
 * Builds LoggedInPresenter.MetroFactory twice from hand-made providers and checks what invoking it
 * yields: the first argument list produces a RootFlowNode.MetroFactory, the second a
 * LoggedInPresenter. Each assertion reads a field of the product back and compares it with the
 * value given to one of the providers, so a shifted argument order shows up as a mismatch.
 * Robolectric supplies the application context behind the cache directory, WorkManager and the
 * network monitor.
 */
package io.element.android.appnav.loggedin

import androidx.webkit.internal.AssetHelper
import androidx.work.WorkManager
import dev.zacsweers.metro.provider
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.appnav.intent.IntentResolver
import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.media.RustMediaLoader
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.push.impl.DefaultPushService
import im.vector.app.features.analytics.plan.Interaction
import io.element.android.appnav.RootFlowNode
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.core.meta.BuildType
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.featureflag.impl.DefaultFeaturesProvider
import io.element.android.libraries.matrix.impl.RustClientBuilderProvider
import io.element.android.libraries.matrix.impl.RustClientSessionDelegate
import io.element.android.libraries.network.useragent.DefaultUserAgentProvider
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.libraries.workmanager.impl.DefaultWorkManagerScheduler
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.di.AppModule
import io.sentry.hints.SessionStartHint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoggedInPresenterMetroFactoryTest {
    @Test
    fun `each form builds the object its class id names`() {
        val context = RuntimeEnvironment.getApplication()
        // Dispatchers.Unconfined runs coroutines on the calling thread, so no separate thread has
        // to advance them.
        val scope = CoroutineScope(Dispatchers.Unconfined)
        val sessionStore = DatabaseSessionStore()
        val clock = DefaultSystemClock()
        // Only capture needs a body; the object is later compared by identity.
        val analytics = object : AnalyticsService {
            override fun capture(event: Interaction) = Unit
        }
        val scheduler = DefaultWorkManagerScheduler(WorkManager.getInstance(context), DefaultSessionObserver(sessionStore, scope, CoroutineDispatchers(Dispatchers.Unconfined)))
        val meta = BuildMeta(BuildType.RELEASE, "app", false)
        // Eleven arguments, mixing plain providers with nested MetroFactory instances that build
        // their value when asked.
        val factory = LoggedInPresenter.MetroFactory(
            AppModule.ProvidesCacheDirectoryMetroFactory(provider { context }),
            provider { scope },
            provider { CoroutineDispatchers(Dispatchers.Unconfined) },
            provider { sessionStore },
            provider { DefaultUserAgentProvider(meta) },
            DefaultAudioFocus.MetroFactory(provider { context }, 19),
            provider { clock },
            provider { analytics },
            provider { DefaultFeatureFlagService(emptySet<Any>(), meta, DefaultFeaturesProvider()) },
            provider { RustClientBuilderProvider() },
            provider { scheduler },
        )
        // Invoking the factory builds its product; the cast fails if this argument list yields
        // anything else.
        val rootFlowNodeFactory = factory() as RootFlowNode.MetroFactory
        // cacheDir is compared with assertEquals, while the assertSame checks demand the very
        // object a provider returned.
        assertEquals(context.cacheDir, rootFlowNodeFactory.sessionStore)
        assertSame(scope, rootFlowNodeFactory.accountProviderAccessControl)
        assertSame(sessionStore, rootFlowNodeFactory.oAuthActionFlow)
        assertTrue(rootFlowNodeFactory.announcementService is AssetHelper)
        assertSame(clock, rootFlowNodeFactory.analyticsService)
        assertSame(analytics, rootFlowNodeFactory.analyticsColdStartWatcher)
        // The stored object is expected to be a SessionStartHint whose classId is 26.
        assertEquals(26, (rootFlowNodeFactory.navStateFlowFactory as SessionStartHint).classId)
        assertSame(scheduler, rootFlowNodeFactory.presenter)
        assertTrue(rootFlowNodeFactory.intentResolver is RustClientSessionDelegate)

        // A client for a fixed user id, backed by a media loader on the cache directory.
        val client = RustMatrixClient(RustMediaLoader(context.cacheDir), UserId("@alice:server"))
        val permissionsFactory = DefaultPermissionsPresenter.Factory.Impl(Any())
        // InstanceFactory returns the same client on each call, which lets the presenter's
        // services be matched against that client below.
        val loggedIn = LoggedInPresenter.MetroFactory(
            InstanceFactory(client),
            DefaultAudioFocus.MetroFactory(InstanceFactory(client), 18),
            provider { DefaultPushService() },
            DefaultAudioFocus.MetroFactory(InstanceFactory(client), 16),
            provider { analytics },
            DefaultAudioFocus.MetroFactory(InstanceFactory(client), 7),
            provider { meta },
            provider { DefaultNetworkMonitor(context, scope) },
            IntentResolver.MetroFactory(provider { false }, provider { null }, provider { null }, 9),
            provider { DefaultFeatureFlagService(emptySet<Any>(), meta, DefaultFeaturesProvider()) },
            InstanceFactory(permissionsFactory),
        )() as LoggedInPresenter
        assertSame(client, loggedIn.matrixClient)
        // The services must be the client's own syncService, sessionVerificationService and
        // encryptionService objects.
        assertSame(client.syncService, loggedIn.syncService)
        assertSame(client.sessionVerificationService, loggedIn.sessionVerificationService)
        assertSame(client.encryptionService, loggedIn.encryptionService)
        // The permissions factory instance passes through unchanged.
        assertSame(permissionsFactory, loggedIn.permissionsPresenterFactory)
    }
}
