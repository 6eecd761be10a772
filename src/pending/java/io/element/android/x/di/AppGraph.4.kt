package io.element.android.x.di

import android.content.Context

import com.abovevacant.epitaph.core.FD
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.features.cachecleaner.impl.DefaultCacheCleaner
import io.element.android.features.call.impl.utils.WidgetMessageSerializer
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.login.impl.di.QrCodeLoginGraph
import io.element.android.features.login.impl.login.LoginModePresenter
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.migration.impl.MigrationPresenter
import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.libraries.androidutils.json.DefaultJsonProvider
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.api.MatrixClientProvider
import io.element.android.libraries.matrix.impl.workmanager.VacuumDatabaseWorker
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.push.api.push.FetchPushForegroundServiceManager
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.libraries.push.impl.DefaultPusherSubscriber
import io.element.android.libraries.push.impl.notifications.DefaultNotifiableEventResolver
import io.element.android.libraries.push.impl.notifications.DefaultNotificationResultProcessor
import io.element.android.libraries.push.impl.push.DefaultFetchPushForegroundServiceManager
import io.element.android.libraries.push.impl.push.DefaultPushHandler
import io.element.android.libraries.push.impl.pushgateway.DefaultPushGatewayApiFactory
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.IgnoredUsersTest
import io.element.android.libraries.push.impl.workmanager.FetchPendingNotificationsWorker
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushGatewayResolver
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnregisterUnifiedPushUseCase
import io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore
import io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushRemovedGatewayThrottler
import io.element.android.libraries.pushproviders.unifiedpush.VectorUnifiedPushMessagingReceiver
import io.element.android.libraries.pushproviders.unifiedpush.registration.EndpointRegistrationHandler
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory
import io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret
import io.element.android.libraries.slashcommands.impl.CommandParser
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.ElementXApplication
import io.element.android.x.intent.DefaultIntentProvider
import io.element.encrypteddb.utils.ReplaceDatabaseKey
import io.sentry.PropagationContext

import java.io.File

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope

import okio.internal.DefaultSocket

import org.maplibre.android.maps.AnnotationManager

interface AppGraph {
    @Deprecated("")
    class Impl : NodeFactoriesBindings {
        // Assigned when the graph is built.
        lateinit var contextInstance: ElementXApplication
        /**
         * This is the application context as a plain Context. Worker factories wrap it in
         * InstanceFactory.
         */
        private lateinit var contextInstanceProvider: Context
        /**
         * The graph's own reference is handed to child graph factories. It must be assigned before
         * getSessionGraphFactory is called, or reading it throws
         * UninitializedPropertyAccessException.
         */
        internal lateinit var thisGraphInstance: Impl
        internal lateinit var providesAppCoroutineScopeProvider: Provider<CoroutineScope>
        internal lateinit var defaultNetworkMonitorProvider: Provider<DefaultNetworkMonitor>
        internal lateinit var providesCoroutineDispatchersProvider: Provider<CoroutineDispatchers>
        internal lateinit var providesBuildMetaProvider: Provider<BuildMeta>
        private lateinit var provideAppForegroundStateServiceProvider: DefaultIntentProvider.MetroFactory
        private lateinit var defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
        internal lateinit var defaultFeatureFlagServiceProvider: Provider<DefaultFeatureFlagService>
        private lateinit var providesCacheDirectoryProvider: AppModule.ProvidesCacheDirectoryMetroFactory
        private lateinit var defaultSystemClockProvider: DefaultSystemClock.MetroFactory
        internal lateinit var defaultAnalyticsServiceProvider: Provider<DefaultAnalyticsService>
        internal lateinit var matrixSessionCacheProvider: Provider<MatrixSessionCache>
        internal lateinit var defaultLockScreenServiceProvider: Provider<DefaultLockScreenService>
        internal lateinit var defaultJsonProvider: Provider<DefaultJsonProvider>
        private lateinit var defaultFetchPushForegroundServiceManagerProvider: Provider<DefaultFetchPushForegroundServiceManager>
        private lateinit var defaultPushHistoryServiceProvider: MatrixSessionCache.MetroFactory
        internal lateinit var defaultUserPushStoreFactoryProvider: Provider<DefaultUserPushStoreFactory>
        private lateinit var defaultNotificationResultProcessorProvider: Provider<DefaultNotificationResultProcessor>
        private lateinit var defaultPushClientSecretProvider: DefaultTestPush.MetroFactory
        private lateinit var defaultPushHandlerProvider: Provider<DefaultPushHandler>
        private lateinit var retrofitFactoryProvider: RetrofitFactory.MetroFactory
        private lateinit var sharedPreferencesUnifiedPushStoreProvider: IgnoredUsersTest.MetroFactory
        private lateinit var defaultPusherSubscriberProvider: CommandParser.MetroFactory
        internal lateinit var endpointRegistrationHandlerProvider: Provider<EndpointRegistrationHandler>
        private lateinit var defaultUnregisterUnifiedPushUseCaseProvider: MatrixSessionCache.MetroFactory
        internal lateinit var defaultPushServiceProvider: Provider<DefaultPushService>
        private lateinit var unifiedPushRemovedGatewayThrottlerProvider: Provider<UnifiedPushRemovedGatewayThrottler>
        internal lateinit var defaultBugReporterProvider: Provider<DefaultBugReporter>
        private lateinit var migrationPresenterProvider: Provider<MigrationPresenter>
        private lateinit var defaultNotifiableEventResolverProvider: Provider<DefaultNotifiableEventResolver>

        /**
         * This accessor and the others backed by a Provider call invoke on every request. Whether
         * the result is shared or fresh is decided by that provider, not here.
         */
        fun analyticsService(): AnalyticsService {
            return defaultAnalyticsServiceProvider.invoke()
        }

        fun bugReporter(): DefaultBugReporter {
            return defaultBugReporterProvider.invoke()
        }

        fun buildMeta(): BuildMeta {
            return providesBuildMetaProvider.invoke()
        }

        /**
         * A new DefaultCacheCleaner is built on each call. The cache directory factory's result is
         * cast to File, and that cast throws if the factory yields another type.
         */
        fun cacheCleaner(): DefaultCacheCleaner {
            return DefaultCacheCleaner(
                providesAppCoroutineScopeProvider.invoke(),
                providesCoroutineDispatchersProvider.invoke(),
                providesCacheDirectoryProvider.invoke() as File,
            )
        }

        /**
         * Each call creates a separate QrCodeLoginGraphImpl that keeps a reference to this graph
         * as its parent.
         */
        fun create(): QrCodeLoginGraph {
            return QrCodeLoginGraphImpl(this)
        }

        /**
         * This always returns a new DefaultEnterpriseService. Nothing in this graph shares it
         * between callers.
         */
        fun enterpriseService(): DefaultEnterpriseService {
            return DefaultEnterpriseService()
        }

        fun featureFlagService(): DefaultFeatureFlagService {
            return defaultFeatureFlagServiceProvider.invoke()
        }

        /**
         * This passes thisGraphInstance rather than this, so thisGraphInstance has to be
         * initialised first.
         */
        fun getSessionGraphFactory(): DefaultSessionGraphFactory {
            return DefaultSessionGraphFactory(thisGraphInstance, 1)
        }

        /**
         * The returned map is keyed by worker class and holds two entries, so 2 is the capacity
         * hint. Every call rebuilds both factories from the current providers, and nothing is
         * cached between calls.
         */
        fun getWorkerProviders(): Map<KClass<*>, VacuumDatabaseWorker.Factory.Impl> = buildMap(2) {
            // Each worker entry wraps the application context in its own InstanceFactory, so the
            // two entries share no factory object.
            val contextFactory = InstanceFactory(contextInstanceProvider)
            val loginModePresenterFactory = LoginModePresenter.MetroFactory(
                matrixSessionCacheProvider,
                defaultFeatureFlagServiceProvider,
                provideAppForegroundStateServiceProvider,
                providesCoroutineDispatchersProvider,
                8,
            )
            val annotationManager = AnnotationManager(
                contextFactory,
                defaultPushHistoryServiceProvider,
                defaultNetworkMonitorProvider,
                defaultNotifiableEventResolverProvider,
                loginModePresenterFactory,
                defaultNotificationResultProcessorProvider,
                defaultAnalyticsServiceProvider,
                defaultSystemClockProvider,
                defaultFetchPushForegroundServiceManagerProvider,
            )
            // FetchPendingNotificationsWorker and VacuumDatabaseWorker are distinct keys. If a
            // later put reused a key, it would overwrite the earlier entry.
            put(
                FetchPendingNotificationsWorker::class,
                InstanceFactory(VacuumDatabaseWorker.Factory.Impl(1, annotationManager)).invoke(),
            )
            val vacuumContextFactory = InstanceFactory(contextInstanceProvider)
            val createPollPresenterFactory = CreatePollPresenter.MetroFactory(
                vacuumContextFactory,
                matrixSessionCacheProvider,
                defaultAnalyticsServiceProvider,
            )
            put(
                VacuumDatabaseWorker::class,
                InstanceFactory(VacuumDatabaseWorker.Factory.Impl(0, createPollPresenterFactory)).invoke(),
            )
        }

        /**
         * Member injection fills every dependency field on the receiver. It must run before the
         * receiver reads any of them, or those lateinit-style fields are still unset.
         */
        fun inject(receiver: VectorUnifiedPushMessagingReceiver) {
            val jsonProvider = defaultJsonProvider.invoke()
            receiver.pushParser = WidgetMessageSerializer(jsonProvider, 1)
            receiver.pushHandler = defaultPushHandlerProvider.invoke()
            // These casts throw ClassCastException if the provider yields a different type, so
            // injection fails outright rather than leaving a field unset.
            receiver.unifiedPushStore = sharedPreferencesUnifiedPushStoreProvider.invoke() as SharedPreferencesUnifiedPushStore
            DefaultUnifiedPushGatewayResolver.NoMatrixGatewayResp
            val retrofitFactory = retrofitFactoryProvider.invoke() as RetrofitFactory
            val pushGatewayApiFactory = DefaultPushGatewayApiFactory(retrofitFactory, 1)
            val dispatchers = providesCoroutineDispatchersProvider.invoke()
            receiver.unifiedPushGatewayResolver = DefaultUnifiedPushGatewayResolver(pushGatewayApiFactory, dispatchers)
            // This is a second invoke on the same provider. Whether it returns the instance given
            // to unifiedPushStore depends on the provider's scoping.
            val store = sharedPreferencesUnifiedPushStoreProvider.invoke() as SharedPreferencesUnifiedPushStore
            FD.DEFAULT
            val enterpriseService = DefaultEnterpriseService()
            FD(28, enterpriseService)
            val gatewayUrlResolver = ReplaceDatabaseKey()
            gatewayUrlResolver.databaseSecretProvider = store
            receiver.unifiedPushGatewayUrlResolver = gatewayUrlResolver
            val pusherSubscriber = defaultPusherSubscriberProvider.invoke() as DefaultPusherSubscriber
            val userPushStoreFactory = defaultUserPushStoreFactoryProvider.invoke()
            // The client secret and MatrixClientProvider are fetched again further down for the
            // removed-gateway handler. Each handler gets its own invoke result.
            val pushClientSecret = defaultPushClientSecretProvider.invoke() as DefaultPushClientSecret
            val matrixClientProvider: MatrixClientProvider = matrixSessionCacheProvider.invoke()
            receiver.newGatewayHandler = DefaultSocket(pusherSubscriber, userPushStoreFactory, pushClientSecret, matrixClientProvider)
            val unregisterUseCase = defaultUnregisterUnifiedPushUseCaseProvider.invoke() as DefaultUnregisterUnifiedPushUseCase
            val removedGatewayClientSecret = defaultPushClientSecretProvider.invoke() as DefaultPushClientSecret
            val removedGatewayClientProvider: MatrixClientProvider = matrixSessionCacheProvider.invoke()
            val pushService = defaultPushServiceProvider.invoke()
            val throttler = unifiedPushRemovedGatewayThrottlerProvider.invoke()
            // The removed-gateway handler is built empty, then its five fields are set one by one
            // before it is handed to the receiver.
            val removedGatewayHandler = PropagationContext()
            removedGatewayHandler.traceId = unregisterUseCase
            removedGatewayHandler.spanId = removedGatewayClientSecret
            removedGatewayHandler.parentSpanId = removedGatewayClientProvider
            removedGatewayHandler.sampled = pushService
            removedGatewayHandler.baggage = throttler
            receiver.removedGatewayHandler = removedGatewayHandler
            receiver.endpointRegistrationHandler = endpointRegistrationHandlerProvider.invoke()
            val foregroundServiceManager: FetchPushForegroundServiceManager = defaultFetchPushForegroundServiceManagerProvider.invoke()
            receiver.fetchPushForegroundServiceManager = foregroundServiceManager
            // The application-scope coroutine scope is passed in, so work launched by the receiver
            // follows the app's scope rather than the receiver's lifetime.
            receiver.coroutineScope = providesAppCoroutineScopeProvider.invoke()
        }

        fun lockScreenService(): DefaultLockScreenService {
            return defaultLockScreenServiceProvider.invoke()
        }

        /**
         * The presenter is fetched once per call and fixed inside the returned factory. Later
         * calls build a new factory with a fresh invoke.
         */
        fun migrationEntryPoint(): LogoutNode.MetroFactory {
            return LogoutNode.MetroFactory(migrationPresenterProvider.invoke())
        }
    }
}
