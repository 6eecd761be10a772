package io.element.android.x.di

import android.content.Context
import android.content.SharedPreferences
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.DelegateFactory
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.SetFactory
import dev.zacsweers.metro.internal.provider
import dev.zacsweers.metro.internal.singleton
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.di.SyncOrchestrator
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.LoggedInPresenter
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.call.impl.utils.DefaultActiveCallManager
import io.element.android.features.call.impl.utils.DefaultCurrentCallService
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.home.impl.HomePresenter
import io.element.android.features.home.impl.datasource.RoomListDataSource
import io.element.android.features.home.impl.filters.RoomListFiltersPresenter
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.device.DeviceUnlockCallbackHolder
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.login.impl.login.LoginModePresenter
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.migration.impl.DefaultMigrationStore
import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.tasks.DefaultClearCacheUseCase
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditPresenter
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.space.impl.root.SpacePresenter
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.features.userprofile.impl.root.UserProfileNode
import io.element.android.libraries.androidutils.json.DefaultJsonProvider
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.core.meta.BuildType
import io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository
import io.element.android.libraries.dateformatter.impl.di.DateFormatterModule
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.featureflag.impl.DefaultFeaturesProvider
import io.element.android.libraries.matrix.impl.RustSdkMetadata
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.network.NetworkModule
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.network.interceptors.DynamicHttpLoggingInterceptor
import io.element.android.libraries.network.useragent.DefaultUserAgentProvider
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.notifications.DefaultNotificationMediaRepo
import io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels
import io.element.android.libraries.push.impl.push.DefaultPushHandler
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.DiagnosticPushHandler
import io.element.android.libraries.push.impl.troubleshoot.IgnoredUsersTest
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest
import io.element.android.libraries.push.impl.workmanager.DefaultSyncPendingNotificationsRequestBuilder
import io.element.android.libraries.pushproviders.unifiedpush.registration.EndpointRegistrationHandler
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.libraries.slashcommands.impl.CommandParser
import io.element.android.libraries.workmanager.impl.DefaultWorkManagerScheduler
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.analytics.impl.DefaultScreenTracker
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.ElementXApplication
import io.element.android.x.intent.DefaultIntentProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

/**
 * The nested Impl does all the wiring and takes the application object as its only root input.
 */
interface AppGraph {
    /*
     * Wires the app-scoped providers of the dependency graph.
     */
    @Deprecated("")
    class Impl(
        val contextInstance: ElementXApplication,
    ) : NodeFactoriesBindings {
        /**
         * Fields typed Provider<...> hold providers wrapped with provider(). Fields typed as a
         * concrete MetroFactory hold the bare factory and are passed on unwrapped.
         */
        private val contextInstanceProvider: Context
        internal val thisGraphInstance: Impl
        internal val providesAppCoroutineScopeProvider: Provider<CoroutineScope>
        internal val providesSharedPreferencesProvider: Provider<SharedPreferences>
        private val provideNotificationCompatManagerProvider: DefaultAudioFocus.MetroFactory
        internal val defaultNetworkMonitorProvider: Provider<DefaultNetworkMonitor>
        internal val providesCoroutineDispatchersProvider: Provider<CoroutineDispatchers>
        internal val databaseSessionStoreProvider: Provider<DatabaseSessionStore>
        internal val defaultSessionObserverProvider: Provider<DefaultSessionObserver>
        internal val defaultPreferencesDataStoreFactoryProvider: Provider<DefaultPreferencesDataStoreFactory>
        private val defaultIsEnterpriseBuildProvider: DefaultEnterpriseService.MetroFactory
        private val providesBuildTypeProvider: Provider<BuildType>
        internal val providesBuildMetaProvider: Provider<BuildMeta>
        private val provideAppForegroundStateServiceProvider: DefaultIntentProvider.MetroFactory
        internal val defaultAppNavigationStateServiceProvider: Provider<DefaultAppNavigationStateService>
        private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
        internal val defaultFeatureFlagServiceProvider: Provider<DefaultFeatureFlagService>
        private val providesCacheDirectoryProvider: AppModule.ProvidesCacheDirectoryMetroFactory
        private val rustClientBuilderProvider: RustSdkMetadata.MetroFactory
        private val rustSdkMetadataProvider: RustSdkMetadata.MetroFactory
        private val defaultUserAgentProvider: Provider<DefaultUserAgentProvider>
        internal val defaultWorkManagerSchedulerProvider: Provider<DefaultWorkManagerScheduler>
        private val defaultSystemClockProvider: DefaultSystemClock.MetroFactory
        private val androidStringProvider: DefaultTestPush.MetroFactory
        private val defaultOAuthRedirectUrlProvider: DefaultOAuthRedirectUrlProvider.MetroFactory
        private val providesBaseDirectoryProvider: AppModule.ProvidesBaseDirectoryMetroFactory
        /**
         * Typed as DelegateFactory<Any> so it can be created empty and bound afterwards. It must
         * be bound exactly once, at the end of the init block.
         */
        private val defaultGetDatabaseSizesUseCaseProvider: DelegateFactory<Any>
        internal val defaultAnalyticsServiceProvider: Provider<DefaultAnalyticsService>
        internal val rustMatrixAuthenticationServiceProvider: Provider<RustMatrixAuthenticationService>
        internal val matrixSessionCacheProvider: Provider<MatrixSessionCache>
        private val defaultAppPreferencesStoreProvider: DefaultScreenTracker.MetroFactory
        private val dynamicHttpLoggingInterceptorProvider: Provider<DynamicHttpLoggingInterceptor>
        internal val providesOkHttpClientProvider: Provider<OkHttpClient>
        internal val defaultImageLoaderHolderProvider: Provider<DefaultImageLoaderHolder>
        private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory
        private val defaultNotificationBitmapLoaderProvider: IgnoredUsersTest.MetroFactory
        internal val defaultCurrentCallServiceProvider: Provider<DefaultCurrentCallService>
        private val defaultCallNotificationEventResolverProvider: CommandParser.MetroFactory
        private val providesLockScreenConfigProvider: DefaultLockScreenEntryPoint.MetroFactory
        private val preferencesLockScreenStoreProvider: DefaultLogoutUseCase.MetroFactory
        private val aESEncryptionDecryptionServiceProvider: KeyStoreSecretKeyRepository.MetroFactory
        private val keyStoreSecretKeyRepositoryProvider: Provider<KeyStoreSecretKeyRepository>
        internal val defaultBiometricAuthenticatorManagerProvider: Provider<DefaultBiometricAuthenticatorManager>
        internal val defaultPinCodeManagerProvider: Provider<DefaultPinCodeManager>
        internal val defaultLockScreenServiceProvider: Provider<DefaultLockScreenService>
        private val defaultActiveNotificationsProvider: DefaultOAuthUrlParser.MetroFactory
        private val defaultNotificationDisplayerProvider: IgnoredUsersTest.MetroFactory
        internal val defaultNotificationChannelsProvider: Provider<DefaultNotificationChannels>
        private val defaultIntentProvider: DefaultIntentProvider.MetroFactory
        private val notificationActionIdsProvider: DefaultOAuthUrlParser.MetroFactory
        private val defaultNotificationCreatorProvider: DefaultActiveCallManager.MetroFactory
        internal val defaultNotificationDrawerManagerProvider: Provider<DefaultNotificationDrawerManager>
        internal val defaultActiveCallManagerProvider: Provider<DefaultActiveCallManager>
        internal val defaultActiveRoomsHolderProvider: Provider<DefaultActiveRoomsHolder>
        internal val defaultJsonProvider: Provider<DefaultJsonProvider>

        /**
         * Every assignment reads only providers assigned before it, so statement order is
         * dependency order. Moving a line above something it passes in breaks the wiring. A real
         * cycle needs a DelegateFactory placeholder, not reordering. Most lines only create
         * provider objects; the services themselves are built when get() is called.
         */
        init {
            // The same object as contextInstance, held with the Context type.
            contextInstanceProvider = contextInstance
            thisGraphInstance = this
            // Has no inputs, so it can be created first. Many services below take this scope.
            providesAppCoroutineScopeProvider = provider(AppModule.ProvidesAppCoroutineScopeMetroFactory.INSTANCE)
            // InstanceFactory returns the instance it wraps on every get(). The many
            // InstanceFactory(contextInstance) wrappers in this block therefore all yield the same
            // application object; each new wrapper costs only the wrapper itself.
            providesSharedPreferencesProvider = provider(
                AppModule.ProvidesSharedPreferencesMetroFactory(InstanceFactory(contextInstance))
            )
            provideNotificationCompatManagerProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(contextInstance), 28)
            defaultNetworkMonitorProvider = provider(
                SendQueues.MetroFactory(InstanceFactory(contextInstance), providesAppCoroutineScopeProvider, 15)
            )
            providesCoroutineDispatchersProvider = provider(AppModule.ProvidesCoroutineDispatchersMetroFactory.INSTANCE)
            // The session store feeds the session observer, the auth service, the bug reporter and
            // several migrations, so it is created early.
            databaseSessionStoreProvider = provider(
                DefaultScreenTracker.MetroFactory(
                    provider(DefaultIntentProvider.MetroFactory(InstanceFactory(contextInstance), 6)),
                    providesCoroutineDispatchersProvider,
                    19,
                )
            )
            // Built from the session store, so it must follow it. The WorkManager scheduler,
            // analytics, the lock screen service and the image loader all take it.
            defaultSessionObserverProvider = provider(
                CommandParser.MetroFactory(
                    databaseSessionStoreProvider,
                    providesAppCoroutineScopeProvider,
                    providesCoroutineDispatchersProvider,
                    16,
                )
            )
            defaultPreferencesDataStoreFactoryProvider = provider(
                DefaultAudioFocus.MetroFactory(InstanceFactory(contextInstance), 27)
            )
            // This object and the INSTANCE assigned to defaultEnterpriseServiceProvider further
            // down are distinct objects of the same factory class. Build meta reads this one, so
            // swapping the two changes what it receives.
            defaultIsEnterpriseBuildProvider = DefaultEnterpriseService.MetroFactory.`INSTANCE$1`
            providesBuildTypeProvider = provider(AppModule.ProvidesBuildTypeMetroFactory.INSTANCE)
            // Needs the build type and the enterprise-build flag assigned just above. Feature
            // flags, the user agent, notification ids, push handling and bug reporting all read
            // it, so it must stay near the top.
            providesBuildMetaProvider = provider(
                AppModule.ProvidesBuildMetaMetroFactory(
                    InstanceFactory(contextInstance),
                    providesBuildTypeProvider,
                    defaultIsEnterpriseBuildProvider,
                )
            )
            provideAppForegroundStateServiceProvider = DefaultIntentProvider.MetroFactory(InstanceFactory(contextInstance), 10)
            defaultAppNavigationStateServiceProvider = provider(
                RetrofitFactory.MetroFactory(provideAppForegroundStateServiceProvider, providesAppCoroutineScopeProvider, 13)
            )
            defaultEnterpriseServiceProvider = DefaultEnterpriseService.MetroFactory.INSTANCE
            // Sized for no single elements and one collection contribution, which matches the
            // single addCollectionProvider call. A collection contribution adds all of its
            // elements to the set, not just one.
            val featureSetBuilder = SetFactory.Builder<Any>(0, 1)
            featureSetBuilder.addCollectionProvider(
                DefaultTestPush.MetroFactory(
                    DefaultScreenTracker.MetroFactory(providesBuildMetaProvider, defaultPreferencesDataStoreFactoryProvider, 5),
                    9,
                )
            )
            // Combines the single-collection feature set with build meta and a singleton-wrapped
            // features provider. The builder is not used again after build().
            defaultFeatureFlagServiceProvider = provider(
                IntentResolver.MetroFactory(
                    featureSetBuilder.build(),
                    providesBuildMetaProvider,
                    singleton(DefaultFeaturesProvider.MetroFactory.INSTANCE),
                    6,
                )
            )
            providesCacheDirectoryProvider = AppModule.ProvidesCacheDirectoryMetroFactory(InstanceFactory(contextInstance))
            rustClientBuilderProvider = RustSdkMetadata.MetroFactory.`INSTANCE$1`
            rustSdkMetadataProvider = RustSdkMetadata.MetroFactory.INSTANCE
            // Depends only on build meta. The OkHttp client, the auth service and the bug reporter
            // read it, so it must come before them.
            defaultUserAgentProvider = provider(DefaultOAuthUrlParser.MetroFactory(providesBuildMetaProvider, 19))
            // Built from the session observer, so it must follow it. The auth service, the push
            // handler and a migration take it.
            defaultWorkManagerSchedulerProvider = provider(
                DefaultScreenTracker.MetroFactory(
                    provider(DefaultIntentProvider.MetroFactory(InstanceFactory(contextInstance), 9)),
                    defaultSessionObserverProvider,
                    21,
                )
            )
            defaultSystemClockProvider = DefaultSystemClock.MetroFactory.INSTANCE
            // Built from the application's resources. Many notification factories and the OAuth
            // redirect provider read it.
            androidStringProvider = DefaultTestPush.MetroFactory(
                AppModule.ProvidesResourcesMetroFactory(InstanceFactory(contextInstance)),
                15,
            )
            defaultOAuthRedirectUrlProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(androidStringProvider, 0)
            providesBaseDirectoryProvider = AppModule.ProvidesBaseDirectoryMetroFactory(InstanceFactory(contextInstance))
            // Empty placeholder that breaks a dependency cycle. The analytics contributions need
            // the database-sizes use case. That use case is bound to a factory built from
            // matrixSessionCacheProvider, which needs rustMatrixAuthenticationServiceProvider,
            // which in turn needs defaultAnalyticsServiceProvider. The real target is attached
            // with setDelegate as the last statement of this block.
            defaultGetDatabaseSizesUseCaseProvider = DelegateFactory()
            // Sized for two single-element contributions and no collection contributions, which
            // matches the two addProvider calls below. Change the counts together with the calls.
            val analyticsSetBuilder = SetFactory.Builder<Any>(2, 0)
            analyticsSetBuilder.addProvider(
                DefaultTestPush.MetroFactory(
                    IntentResolver.MetroFactory(
                        InstanceFactory(contextInstance),
                        providesBuildMetaProvider,
                        DefaultOAuthRedirectUrlProvider.MetroFactory(providesBuildMetaProvider, 4),
                        14,
                    ),
                    14,
                )
            )
            // This contribution receives the still-unbound delegate. Passing it in while wiring is
            // fine. Calling get() on it before setDelegate has run fails, and so does calling
            // get() on anything that reaches it, such as the analytics service or the session
            // cache. Nothing in this block may resolve these providers.
            analyticsSetBuilder.addProvider(
                DefaultAcceptInvite.MetroFactory(
                    InstanceFactory(contextInstance),
                    providesBuildMetaProvider,
                    defaultGetDatabaseSizesUseCaseProvider,
                    defaultAppNavigationStateServiceProvider,
                    15,
                )
            )
            // The analytics service takes the two-entry set built just above. One of those entries
            // holds the unbound delegate, so analytics must not be resolved until the delegate is
            // set at the end of the block.
            defaultAnalyticsServiceProvider = provider(
                DefaultAnalyticsService.MetroFactory(
                    analyticsSetBuilder.build(),
                    DefaultOAuthRedirectUrlProvider.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 3),
                    providesAppCoroutineScopeProvider,
                    defaultSessionObserverProvider,
                    0,
                )
            )
            // Needs the session store, dispatchers, user agent, analytics, feature flags and
            // WorkManager scheduler, so it must stay after all of them. It is also the link that
            // makes the session cache depend on analytics, which closes the cycle the delegate
            // breaks.
            rustMatrixAuthenticationServiceProvider = provider(
                RoomListDataSource.MetroFactory(
                    DefaultScreenTracker.MetroFactory(providesBaseDirectoryProvider, providesCacheDirectoryProvider, 8),
                    providesCoroutineDispatchersProvider,
                    databaseSessionStoreProvider,
                    LoggedInPresenter.MetroFactory(
                        providesCacheDirectoryProvider,
                        providesAppCoroutineScopeProvider,
                        providesCoroutineDispatchersProvider,
                        databaseSessionStoreProvider,
                        defaultUserAgentProvider,
                        DefaultAudioFocus.MetroFactory(InstanceFactory(contextInstance), 19),
                        defaultSystemClockProvider,
                        defaultAnalyticsServiceProvider,
                        defaultFeatureFlagServiceProvider,
                        rustClientBuilderProvider,
                        defaultWorkManagerSchedulerProvider,
                    ),
                    DefaultScreenTracker.MetroFactory(providesBuildMetaProvider, defaultOAuthRedirectUrlProvider, 7),
                    defaultEnterpriseServiceProvider,
                    defaultFeatureFlagServiceProvider,
                )
            )
            // The SyncOrchestrator.Factory.Impl object is created right here, not on demand. The
            // InstanceFactory returns that one object on every get(). The session cache is built
            // from the auth service, so it must follow it.
            matrixSessionCacheProvider = provider(
                MatrixSessionCache.MetroFactory(
                    rustMatrixAuthenticationServiceProvider,
                    InstanceFactory(
                        SyncOrchestrator.Factory.Impl(
                            SyncOrchestrator.MetroFactory(
                                provideAppForegroundStateServiceProvider,
                                defaultNetworkMonitorProvider,
                                providesCoroutineDispatchersProvider,
                                defaultAnalyticsServiceProvider,
                            )
                        )
                    ),
                    defaultAnalyticsServiceProvider,
                    0,
                )
            )
            defaultAppPreferencesStoreProvider = DefaultScreenTracker.MetroFactory(
                providesBuildMetaProvider,
                defaultPreferencesDataStoreFactoryProvider,
                14,
            )
            dynamicHttpLoggingInterceptorProvider = provider(
                DefaultScreenTracker.MetroFactory(
                    defaultAppPreferencesStoreProvider,
                    provider(NetworkModule.ProvidesHttpLoggingInterceptorMetroFactory.INSTANCE),
                    13,
                )
            )
            // The client is built from the user agent and the logging interceptor; the interceptor
            // in turn reads the app preferences store. The image loader, Retrofit and the bug
            // reporter all take this client, so it must sit before them.
            providesOkHttpClientProvider = provider(
                RetrofitFactory.MetroFactory(
                    DefaultOAuthUrlParser.MetroFactory(defaultUserAgentProvider, 18),
                    dynamicHttpLoggingInterceptorProvider,
                    10,
                )
            )
            // Needs the OkHttp client and the session observer, both assigned above.
            defaultImageLoaderHolderProvider = provider(
                RetrofitFactory.MetroFactory(
                    SendQueues.MetroFactory(InstanceFactory(contextInstance), providesOkHttpClientProvider, 26),
                    defaultSessionObserverProvider,
                    9,
                )
            )
            defaultBuildVersionSdkIntProvider = DefaultBuildVersionSdkIntProvider.MetroFactory.INSTANCE
            defaultNotificationBitmapLoaderProvider = IgnoredUsersTest.MetroFactory(
                InstanceFactory(contextInstance),
                defaultBuildVersionSdkIntProvider,
                2,
            )
            defaultCurrentCallServiceProvider = provider(DefaultCurrentCallService.MetroFactory.INSTANCE)
            defaultCallNotificationEventResolverProvider = CommandParser.MetroFactory(
                androidStringProvider,
                provideAppForegroundStateServiceProvider,
                matrixSessionCacheProvider,
                13,
            )
            providesLockScreenConfigProvider = DefaultLockScreenEntryPoint.MetroFactory.`INSTANCE$1`
            preferencesLockScreenStoreProvider = DefaultLogoutUseCase.MetroFactory(
                defaultPreferencesDataStoreFactoryProvider,
                providesLockScreenConfigProvider,
                7,
            )
            aESEncryptionDecryptionServiceProvider = KeyStoreSecretKeyRepository.MetroFactory.INSTANCE
            // The keystore repository is wrapped with provider(), while
            // aESEncryptionDecryptionServiceProvider stays a bare factory. Both feed the biometric
            // and PIN managers below.
            keyStoreSecretKeyRepositoryProvider = provider(KeyStoreSecretKeyRepository.MetroFactory(0))
            defaultBiometricAuthenticatorManagerProvider = provider(
                RoomDetailsEditPresenter.MetroFactory(
                    InstanceFactory(contextInstance),
                    preferencesLockScreenStoreProvider,
                    providesLockScreenConfigProvider,
                    aESEncryptionDecryptionServiceProvider,
                    keyStoreSecretKeyRepositoryProvider,
                    providesAppCoroutineScopeProvider,
                    1,
                )
            )
            defaultPinCodeManagerProvider = provider(
                CommandParser.MetroFactory(
                    keyStoreSecretKeyRepositoryProvider,
                    aESEncryptionDecryptionServiceProvider,
                    preferencesLockScreenStoreProvider,
                    2,
                )
            )
            // Combines the PIN and biometric managers, so both must be assigned first. The
            // notification drawer and the conversation service take it later.
            defaultLockScreenServiceProvider = provider(
                RoomListDataSource.MetroFactory(
                    providesLockScreenConfigProvider,
                    preferencesLockScreenStoreProvider,
                    defaultPinCodeManagerProvider,
                    providesAppCoroutineScopeProvider,
                    defaultSessionObserverProvider,
                    provideAppForegroundStateServiceProvider,
                    defaultBiometricAuthenticatorManagerProvider,
                )
            )
            defaultActiveNotificationsProvider = DefaultOAuthUrlParser.MetroFactory(provideNotificationCompatManagerProvider, 22)
            defaultNotificationDisplayerProvider = IgnoredUsersTest.MetroFactory(
                InstanceFactory(contextInstance),
                provideNotificationCompatManagerProvider,
                3,
            )
            defaultNotificationChannelsProvider = provider(
                DefaultActiveLiveLocationShareManager.MetroFactory(
                    provideNotificationCompatManagerProvider,
                    androidStringProvider,
                    InstanceFactory(contextInstance),
                    defaultEnterpriseServiceProvider,
                    defaultAppPreferencesStoreProvider,
                )
            )
            defaultIntentProvider = DefaultIntentProvider.MetroFactory(InstanceFactory(contextInstance), 0)
            notificationActionIdsProvider = DefaultOAuthUrlParser.MetroFactory(providesBuildMetaProvider, 24)
            defaultNotificationCreatorProvider = DefaultActiveCallManager.MetroFactory(
                InstanceFactory(contextInstance),
                defaultNotificationChannelsProvider,
                androidStringProvider,
                providesBuildMetaProvider,
                DefaultAcceptInvite.MetroFactory(
                    InstanceFactory(contextInstance),
                    defaultIntentProvider,
                    defaultSystemClockProvider,
                    notificationActionIdsProvider,
                    9,
                ),
                DefaultAcceptInvite.MetroFactory(
                    InstanceFactory(contextInstance),
                    notificationActionIdsProvider,
                    androidStringProvider,
                    defaultSystemClockProvider,
                    11,
                ),
                DefaultAcceptInvite.MetroFactory(
                    InstanceFactory(contextInstance),
                    notificationActionIdsProvider,
                    androidStringProvider,
                    defaultSystemClockProvider,
                    12,
                ),
                defaultNotificationBitmapLoaderProvider,
                DefaultAcceptInvite.MetroFactory(
                    InstanceFactory(contextInstance),
                    notificationActionIdsProvider,
                    androidStringProvider,
                    defaultSystemClockProvider,
                    10,
                ),
                DefaultAcceptInvite.MetroFactory(
                    InstanceFactory(contextInstance),
                    notificationActionIdsProvider,
                    androidStringProvider,
                    defaultSystemClockProvider,
                    13,
                ),
            )
            // Kept local because only the drawer manager below consumes it; nothing else in the
            // graph reaches it.
            val notificationRendererFactory = RootPresenter.MetroFactory(
                defaultNotificationDisplayerProvider,
                DefaultAnalyticsService.MetroFactory(
                    defaultNotificationCreatorProvider,
                    IntentResolver.MetroFactory(
                        defaultNotificationBitmapLoaderProvider,
                        androidStringProvider,
                        defaultNotificationCreatorProvider,
                        11,
                    ),
                    DefaultScreenTracker.MetroFactory(androidStringProvider, defaultNotificationCreatorProvider, 15),
                    defaultActiveNotificationsProvider,
                ),
                defaultEnterpriseServiceProvider,
                databaseSessionStoreProvider,
                defaultAnalyticsServiceProvider,
                4,
            )
            // Needs the renderer, navigation state, session cache, image loader, lock screen
            // service and session observer, so it must follow all of them. The active call manager
            // and the event-received handler depend on it.
            defaultNotificationDrawerManagerProvider = provider(
                HomePresenter.MetroFactory(
                    defaultNotificationDisplayerProvider,
                    notificationRendererFactory,
                    defaultAppNavigationStateServiceProvider,
                    providesAppCoroutineScopeProvider,
                    matrixSessionCacheProvider,
                    defaultImageLoaderHolderProvider,
                    defaultActiveNotificationsProvider,
                    defaultLockScreenServiceProvider,
                    defaultSessionObserverProvider,
                )
            )
            // Reads the notification drawer manager through its inner factory, so it must come
            // after the drawer manager. The Element Call entry point just below is built from it.
            defaultActiveCallManagerProvider = provider(
                DefaultActiveCallManager.MetroFactory(
                    InstanceFactory(contextInstance),
                    providesAppCoroutineScopeProvider,
                    CommandParser.MetroFactory(
                        matrixSessionCacheProvider,
                        defaultNotificationDrawerManagerProvider,
                        defaultCallNotificationEventResolverProvider,
                        14,
                    ),
                    DefaultAcceptInvite.MetroFactory(
                        InstanceFactory(contextInstance),
                        matrixSessionCacheProvider,
                        defaultImageLoaderHolderProvider,
                        defaultNotificationBitmapLoaderProvider,
                        1,
                    ),
                    provideNotificationCompatManagerProvider,
                    matrixSessionCacheProvider,
                    defaultCurrentCallServiceProvider,
                    provideAppForegroundStateServiceProvider,
                    defaultImageLoaderHolderProvider,
                    defaultSystemClockProvider,
                )
            )
            defaultActiveRoomsHolderProvider = provider(DefaultActiveRoomsHolder.MetroFactory.INSTANCE)
            defaultJsonProvider = provider(DefaultJsonProvider.MetroFactory.INSTANCE)
            defaultElementCallEntryPointProvider = SendQueues.MetroFactory(
                InstanceFactory(contextInstance),
                defaultActiveCallManagerProvider,
                1,
            )
            liveLocationSharingCoordinatorProvider = provider(
                SendQueues.MetroFactory(InstanceFactory(contextInstance), defaultSystemClockProvider, 7)
            )
            defaultSessionPreferencesStoreFactoryProvider = provider(
                IgnoredUsersTest.MetroFactory(InstanceFactory(contextInstance), defaultSessionObserverProvider, 1)
            )
            defaultOnNotifiableEventReceivedProvider = DefaultScreenTracker.MetroFactory(
                defaultNotificationDrawerManagerProvider,
                providesAppCoroutineScopeProvider,
                16,
            )
            notificationClickHandlerProvider = provider(DiagnosticPushHandler.MetroFactory.`INSTANCE$1`)
            defaultFetchPushForegroundServiceManagerProvider = provider(
                DefaultIntentProvider.MetroFactory(InstanceFactory(contextInstance), 3)
            )
            providePushDatabaseProvider = provider(DefaultAudioFocus.MetroFactory(InstanceFactory(contextInstance), 29))
            defaultPushHistoryServiceProvider = MatrixSessionCache.MetroFactory(
                providePushDatabaseProvider,
                defaultSystemClockProvider,
                InstanceFactory(contextInstance),
                17,
            )
            fallbackNotificationFactoryProvider = DefaultOAuthUrlParser.MetroFactory(defaultSystemClockProvider, 23)
            defaultLocaleChangeObserverProvider = provider(
                DefaultAudioFocus.MetroFactory(InstanceFactory(contextInstance), 2)
            )
            // These three lines assign three distinct objects of ProvidesClockMetroFactory to the
            // timezone, locale and clock fields. Keep each object on its own field.
            providesTimezoneProvider = DateFormatterModule.ProvidesClockMetroFactory.`INSTANCE$2`
            providesLocaleProvider = DateFormatterModule.ProvidesClockMetroFactory.`INSTANCE$1`
            providesClockProvider = DateFormatterModule.ProvidesClockMetroFactory.INSTANCE
            dateFormattersProvider = provider(DefaultOAuthUrlParser.MetroFactory(defaultLocaleChangeObserverProvider, 9))
            // Built from the clock and timezone providers above. Every date formatter below shares
            // this one provider.
            localDateTimeProvider = DefaultScreenTracker.MetroFactory(providesClockProvider, providesTimezoneProvider, 3)
            defaultDateFormatterDayProvider = RetrofitFactory.MetroFactory(localDateTimeProvider, dateFormattersProvider, 8)
            // Kept local and used only by the push data store below. It bundles several formatters
            // built from the shared localDateTimeProvider and dateFormattersProvider.
            val dateFormatterFactory = RootPresenter.MetroFactory(
                LoginModePresenter.MetroFactory(
                    androidStringProvider,
                    localDateTimeProvider,
                    dateFormattersProvider,
                    defaultDateFormatterDayProvider,
                    5,
                ),
                CommandParser.MetroFactory(androidStringProvider, localDateTimeProvider, dateFormattersProvider, 10),
                defaultDateFormatterDayProvider,
                DefaultLogoutUseCase.MetroFactory(localDateTimeProvider, dateFormattersProvider, 29),
                DefaultScreenTracker.MetroFactory(localDateTimeProvider, dateFormattersProvider, 1),
                2,
            )
            defaultPushDataStoreProvider = LoginModePresenter.MetroFactory(
                providePushDatabaseProvider,
                dateFormatterFactory,
                providesCoroutineDispatchersProvider,
                defaultPreferencesDataStoreFactoryProvider,
                9,
            )
            defaultMutableBatteryOptimizationStoreProvider = DefaultOAuthUrlParser.MetroFactory(defaultPushDataStoreProvider, 26)
            defaultUserPushStoreFactoryProvider = provider(
                IgnoredUsersTest.MetroFactory(
                    InstanceFactory(contextInstance),
                    defaultPreferencesDataStoreFactoryProvider,
                    6,
                )
            )
            // Needs push history, battery-optimization state, user push stores, the event-received
            // handler, the call entry point and channels, all assigned above.
            defaultNotificationResultProcessorProvider = provider(
                HomePresenter.MetroFactory(
                    defaultPushHistoryServiceProvider,
                    defaultMutableBatteryOptimizationStoreProvider,
                    fallbackNotificationFactoryProvider,
                    defaultUserPushStoreFactoryProvider,
                    DefaultAcceptInvite.MetroFactory(
                        defaultActiveNotificationsProvider,
                        defaultNotificationDisplayerProvider,
                        InstanceFactory(contextInstance),
                        androidStringProvider,
                    ),
                    defaultOnNotifiableEventReceivedProvider,
                    defaultElementCallEntryPointProvider,
                    defaultNotificationChannelsProvider,
                    providesAppCoroutineScopeProvider,
                )
            )
            diagnosticPushHandlerProvider = provider(DiagnosticPushHandler.MetroFactory.INSTANCE)
            dataStorePushClientSecretStoreProvider = DefaultOAuthUrlParser.MetroFactory(
                defaultPreferencesDataStoreFactoryProvider,
                29,
            )
            defaultPushClientSecretProvider = DefaultTestPush.MetroFactory(dataStorePushClientSecretStoreProvider, 13)
            // The pending-notifications request builder factory is created eagerly and shared
            // through InstanceFactory. The handler also reads the push data store, client secret,
            // push history and result processor, so it must come after them.
            defaultPushHandlerProvider = provider(
                DefaultPushHandler.MetroFactory(
                    DefaultOAuthUrlParser.MetroFactory(defaultPushDataStoreProvider, 25),
                    defaultPushClientSecretProvider,
                    providesBuildMetaProvider,
                    diagnosticPushHandlerProvider,
                    defaultPushHistoryServiceProvider,
                    defaultUserPushStoreFactoryProvider,
                    defaultAnalyticsServiceProvider,
                    defaultSystemClockProvider,
                    defaultWorkManagerSchedulerProvider,
                    InstanceFactory(
                        DefaultSyncPendingNotificationsRequestBuilder.Factory.Impl(
                            UserProfileNode.MetroFactory(
                                defaultBuildVersionSdkIntProvider,
                                defaultNetworkMonitorProvider,
                                defaultFeatureFlagServiceProvider,
                            )
                        )
                    ),
                    defaultNotificationResultProcessorProvider,
                    providesCoroutineDispatchersProvider,
                )
            )
            // Needs the OkHttp client and the JSON provider, both assigned earlier. The push
            // service's gateway chain below is built from it.
            retrofitFactoryProvider = RetrofitFactory.MetroFactory(
                DefaultOAuthUrlParser.MetroFactory(providesOkHttpClientProvider, 17),
                defaultJsonProvider,
                0,
            )
            sharedPreferencesUnifiedPushStoreProvider = IgnoredUsersTest.MetroFactory(
                InstanceFactory(contextInstance),
                providesSharedPreferencesProvider,
                5,
            )
            defaultPusherSubscriberProvider = CommandParser.MetroFactory(
                providesBuildMetaProvider,
                defaultPushClientSecretProvider,
                defaultUserPushStoreFactoryProvider,
                12,
            )
            endpointRegistrationHandlerProvider = provider(EndpointRegistrationHandler.MetroFactory.INSTANCE)
            defaultUnregisterUnifiedPushUseCaseProvider = MatrixSessionCache.MetroFactory(
                InstanceFactory(contextInstance),
                sharedPreferencesUnifiedPushStoreProvider,
                defaultPusherSubscriberProvider,
                18,
            )
            // Kept local and wrapped with singleton(...). Only the push service below receives it.
            val unifiedPushProviderFactory = singleton(
                NotificationTest.MetroFactory(
                    DefaultIntentProvider.MetroFactory(InstanceFactory(contextInstance), 4),
                    IgnoredUsersTest.MetroFactory(InstanceFactory(contextInstance), endpointRegistrationHandlerProvider, 4),
                    defaultUnregisterUnifiedPushUseCaseProvider,
                    defaultPushClientSecretProvider,
                    sharedPreferencesUnifiedPushStoreProvider,
                    DefaultScreenTracker.MetroFactory(
                        defaultPushClientSecretProvider,
                        sharedPreferencesUnifiedPushStoreProvider,
                        18,
                    ),
                )
            )
            // Needs Retrofit, the user push stores, the UnifiedPush factory, the client-secret
            // store, the push data store and the notification creator, so it must follow all of
            // them.
            defaultPushServiceProvider = provider(
                HomePresenter.MetroFactory(
                    DefaultTestPush.MetroFactory(
                        DefaultTestPush.MetroFactory(DefaultOAuthUrlParser.MetroFactory(retrofitFactoryProvider, 27), 11),
                        0,
                    ),
                    defaultUserPushStoreFactoryProvider,
                    unifiedPushProviderFactory,
                    DefaultOAuthUrlParser.MetroFactory(defaultUserPushStoreFactoryProvider, 21),
                    defaultSessionObserverProvider,
                    dataStorePushClientSecretStoreProvider,
                    defaultPushDataStoreProvider,
                    defaultMutableBatteryOptimizationStoreProvider,
                    LoginModePresenter.MetroFactory(
                        defaultEnterpriseServiceProvider,
                        defaultNotificationCreatorProvider,
                        defaultNotificationDisplayerProvider,
                        databaseSessionStoreProvider,
                        10,
                    ),
                )
            )
            unifiedPushRemovedGatewayThrottlerProvider = provider(
                DefaultOAuthUrlParser.MetroFactory(providesAppCoroutineScopeProvider, 28)
            )
            preferencesCrashDataStoreProvider = DefaultMigrationStore.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 28)
            defaultBugReporterUrlProvider = DefaultLogoutUseCase.MetroFactory(
                defaultEnterpriseServiceProvider,
                databaseSessionStoreProvider,
                25,
            )
            defaultScreenshotHolderProvider = provider(DefaultKnockRoom.MetroFactory(InstanceFactory(contextInstance), 20))
            rustTracingServiceProvider = DefaultOAuthUrlParser.MetroFactory(providesBuildMetaProvider, 14)
            // Takes the OkHttp client, user agent, session store, session cache and build meta.
            // The log files remover, and through it the first app migration, depend on it, so the
            // bug reporter must precede the migration set.
            defaultBugReporterProvider = provider(
                DefaultBugReporter.MetroFactory(
                    InstanceFactory(contextInstance),
                    providesAppCoroutineScopeProvider,
                    defaultScreenshotHolderProvider,
                    preferencesCrashDataStoreProvider,
                    providesCoroutineDispatchersProvider,
                    providesOkHttpClientProvider,
                    defaultUserAgentProvider,
                    databaseSessionStoreProvider,
                    providesBuildMetaProvider,
                    defaultBugReporterUrlProvider,
                    rustSdkMetadataProvider,
                    matrixSessionCacheProvider,
                    rustTracingServiceProvider,
                )
            )
            defaultLogFilesRemoverProvider = DefaultMigrationStore.MetroFactory(defaultBugReporterProvider, 29)
            appMigration01Provider = DefaultTestPush.MetroFactory(defaultLogFilesRemoverProvider, 7)
            // This one factory object is passed as both arguments of the announcement service
            // below.
            val announcementStoreFactory = DefaultMigrationStore.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 1)
            defaultAnnouncementServiceProvider = RetrofitFactory.MetroFactory(
                announcementStoreFactory,
                DefaultTestPush.MetroFactory(announcementStoreFactory, 1),
                1,
            )
            val migrationStoreFactory = DefaultMigrationStore.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 0)
            // Presized for ten single contributions. There are exactly ten addProvider calls
            // below, so adding or dropping a migration means updating this count.
            val migrationSetBuilder = SetFactory.Builder<Any>(10, 0)
            migrationSetBuilder.addProvider(DefaultMigrationStore.MetroFactory(appMigration01Provider, 20))
            migrationSetBuilder.addProvider(
                DefaultLogoutUseCase.MetroFactory(databaseSessionStoreProvider, defaultSessionPreferencesStoreFactoryProvider, 19)
            )
            migrationSetBuilder.addProvider(DefaultMigrationStore.MetroFactory(defaultAnnouncementServiceProvider, 22))
            migrationSetBuilder.addProvider(DefaultKnockRoom.MetroFactory(InstanceFactory(contextInstance), 16))
            migrationSetBuilder.addProvider(
                DefaultLogoutUseCase.MetroFactory(databaseSessionStoreProvider, matrixSessionCacheProvider, 22)
            )
            migrationSetBuilder.addProvider(DefaultMigrationStore.MetroFactory(defaultLogFilesRemoverProvider, 21))
            migrationSetBuilder.addProvider(
                DefaultLogoutUseCase.MetroFactory(databaseSessionStoreProvider, defaultWorkManagerSchedulerProvider, 23)
            )
            migrationSetBuilder.addProvider(
                DefaultLogoutUseCase.MetroFactory(databaseSessionStoreProvider, providesBaseDirectoryProvider, 20)
            )
            migrationSetBuilder.addProvider(
                DefaultLogoutUseCase.MetroFactory(databaseSessionStoreProvider, providesCacheDirectoryProvider, 21)
            )
            // appMigration01Provider is added here as its own entry. It is also passed as an input
            // to the first contribution above, so these are two separate set entries built from
            // the same provider.
            migrationSetBuilder.addProvider(appMigration01Provider)
            // Receives the migration store and the ten-entry migration set, so it must come after
            // the set builder has been filled.
            migrationPresenterProvider = provider(
                RetrofitFactory.MetroFactory(migrationStoreFactory, migrationSetBuilder.build(), 6)
            )
            defaultSeenInvitesStoreFactoryProvider = provider(
                SendQueues.MetroFactory(InstanceFactory(contextInstance), defaultSessionObserverProvider, 3)
            )
            deviceUnlockCallbackHolderProvider = provider(DeviceUnlockCallbackHolder.MetroFactory.INSTANCE)
            accountProviderDataSourceProvider = provider(
                CommandParser.MetroFactory(
                    defaultEnterpriseServiceProvider,
                    defaultAppPreferencesStoreProvider,
                    providesAppCoroutineScopeProvider,
                    3,
                )
            )
            defaultElementClassicConnectionProvider = provider(
                DefaultAnalyticsService.MetroFactory(
                    DefaultKnockRoom.MetroFactory(InstanceFactory(contextInstance), 27),
                    providesAppCoroutineScopeProvider,
                    rustMatrixAuthenticationServiceProvider,
                    DefaultOAuthUrlParser.MetroFactory(rustClientBuilderProvider, 13),
                )
            )
            defaultCacheServiceProvider = provider(DefaultCacheService.MetroFactory.INSTANCE)
            defaultSystemNotificationsEnabledProvider = provider(
                DefaultMigrationStore.MetroFactory(provideNotificationCompatManagerProvider, 25)
            )
            defaultRageShakeProvider = provider(DefaultKnockRoom.MetroFactory(InstanceFactory(contextInstance), 19))
            androidClipboardHelperProvider = provider(DefaultKnockRoom.MetroFactory(InstanceFactory(contextInstance), 25))
            defaultDateTimeObserverProvider = provider(DefaultKnockRoom.MetroFactory(InstanceFactory(contextInstance), 28))
            databaseCacheStoreProvider = provider(
                DefaultOAuthUrlParser.MetroFactory(
                    provider(DefaultAudioFocus.MetroFactory(InstanceFactory(contextInstance), 1)),
                    8,
                )
            )
            defaultDurationFormatterProvider = provider(
                DefaultScreenTracker.MetroFactory(defaultLocaleChangeObserverProvider, providesLocaleProvider, 2)
            )
            provideSnackbarDispatcherProvider = provider(AppModule.ProvideSnackbarDispatcherMetroFactory.INSTANCE)
            defaultEmojibaseProvider = provider(
                MatrixSessionCache.MetroFactory(
                    InstanceFactory(contextInstance),
                    providesCoroutineDispatchersProvider,
                    providesAppCoroutineScopeProvider,
                    11,
                )
            )
            fullScreenIntentPermissionsPresenterProvider = provider(
                RootPresenter.MetroFactory(
                    defaultBuildVersionSdkIntProvider,
                    DefaultIntentProvider.MetroFactory(InstanceFactory(contextInstance), 11),
                    providesBuildMetaProvider,
                    provideNotificationCompatManagerProvider,
                    defaultPreferencesDataStoreFactoryProvider,
                    3,
                )
            )
            defaultOAuthActionFlowProvider = provider(DefaultOAuthActionFlow.MetroFactory.INSTANCE)
            defaultPermissionsStoreProvider = DefaultOAuthUrlParser.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 20)
            defaultPermissionStateProvider = provider(
                SendQueues.MetroFactory(InstanceFactory(contextInstance), defaultPermissionsStoreProvider, 29)
            )
            defaultPermalinkParserProvider = DefaultPermalinkParser.MetroFactory(0)
            // The media repo factory is created eagerly from the cache directory and shared
            // through InstanceFactory. The resolver also needs the call notification resolver and
            // the fallback notification factory assigned above.
            defaultNotifiableEventResolverProvider = provider(
                DefaultClearCacheUseCase.MetroFactory(
                    androidStringProvider,
                    matrixSessionCacheProvider,
                    InstanceFactory(
                        DefaultNotificationMediaRepo.Factory.Impl(
                            StartChatFlowNode.MetroFactory(providesCacheDirectoryProvider)
                        )
                    ),
                    InstanceFactory(contextInstance),
                    defaultPermalinkParserProvider,
                    defaultCallNotificationEventResolverProvider,
                    fallbackNotificationFactoryProvider,
                    defaultFeatureFlagServiceProvider,
                    databaseSessionStoreProvider,
                )
            )
            defaultNotificationConversationServiceProvider = provider(
                SpacePresenter.MetroFactory(
                    InstanceFactory(contextInstance),
                    defaultIntentProvider,
                    defaultNotificationBitmapLoaderProvider,
                    matrixSessionCacheProvider,
                    defaultImageLoaderHolderProvider,
                    defaultLockScreenServiceProvider,
                    defaultSessionObserverProvider,
                    providesAppCoroutineScopeProvider,
                )
            )
            defaultAnalyticsColdStartWatcherProvider = provider(
                DefaultScreenTracker.MetroFactory(defaultAnalyticsServiceProvider, providesAppCoroutineScopeProvider, 22)
            )
            defaultAppErrorStateServiceProvider = provider(
                DefaultOAuthRedirectUrlProvider.MetroFactory(androidStringProvider, 5)
            )
            defaultAccountProviderAccessControlProvider = DefaultLogoutUseCase.MetroFactory(
                defaultIsEnterpriseBuildProvider,
                defaultEnterpriseServiceProvider,
                9,
            )
            defaultRageshakeFeatureAvailabilityProvider = DefaultMigrationStore.MetroFactory(defaultBugReporterUrlProvider, 27)
            saveAccountProviderToHistoryProvider = DefaultLogoutUseCase.MetroFactory(
                accountProviderDataSourceProvider,
                defaultAppPreferencesStoreProvider,
                10,
            )
            // Wraps one eagerly built permissions presenter factory. The local-network gate below
            // passes it on toward the login mode presenter.
            factoryProvider = InstanceFactory(
                DefaultPermissionsPresenter.Factory.Impl(
                    SignedOutPresenter.MetroFactory(
                        defaultPermissionsStoreProvider,
                        DefaultAudioFocus.MetroFactory(InstanceFactory(contextInstance), 26),
                    )
                )
            )
            localNetworkPermissionGateProvider = DefaultLogoutUseCase.MetroFactory(
                IntentResolver.MetroFactory(
                    RoomListFiltersPresenter.MetroFactory(1),
                    defaultPermissionStateProvider,
                    defaultBuildVersionSdkIntProvider,
                    9,
                ),
                factoryProvider,
                11,
            )
            // Needs the local-network gate and the save-to-history step, so it must follow both.
            loginModePresenterProvider = LoginModePresenter.MetroFactory(
                defaultOAuthActionFlowProvider,
                rustMatrixAuthenticationServiceProvider,
                localNetworkPermissionGateProvider,
                saveAccountProviderToHistoryProvider,
                0,
            )
            // Last assignment before the delegate placeholder is bound.
            defaultRageshakePreferencesPresenterProvider = IntentResolver.MetroFactory(
                defaultRageShakeProvider,
                DefaultOAuthUrlParser.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 1),
                defaultRageshakeFeatureAvailabilityProvider,
                5,
            )
            // The delegate was handed out above before its target existed; bind it now.
            DelegateFactory.setDelegate(
                defaultGetDatabaseSizesUseCaseProvider,
                DefaultOAuthUrlParser.MetroFactory(matrixSessionCacheProvider, 12),
            )
        }
    }
}
