package io.element.android.x.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.provider
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.ftue.impl.state.DefaultFtueService
import io.element.android.features.home.impl.datasource.RoomListDataSource
import io.element.android.features.home.impl.filters.RoomListFiltersPresenter
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.linknewdevice.impl.LinkNewDesktopHandler
import io.element.android.features.linknewdevice.impl.LinkNewMobileHandler
import io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager
import io.element.android.features.location.impl.live.LiveLocationStore
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.lockscreen.impl.unlock.PinUnlockPresenter
import io.element.android.features.login.impl.login.LoginModePresenter
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.migration.impl.DefaultMigrationStore
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.advanced.DefaultMediaPreviewConfigStateStore
import io.element.android.features.preferences.impl.developer.NoopExtraDeveloperOptionsRenderer
import io.element.android.features.preferences.impl.tasks.DefaultClearCacheUseCase
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.dateformatter.impl.di.DateFormatterModule
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.room.alias.DefaultRoomAliasHelper
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.IgnoredUsersTest
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint
import io.element.android.libraries.slashcommands.impl.CommandParser
import io.element.android.libraries.textcomposer.mentions.MentionSpanTheme
import io.element.android.services.analytics.impl.DefaultScreenTracker
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.intent.DefaultIntentProvider
import io.sentry.PropagationContext

/**
 * Session-scoped graph, wiring the providers for one logged-in Matrix client on top of the app graph.
 */
internal class `AppGraph$Impl$SessionGraphImpl`(
    internal val appGraphImpl: AppGraph.Impl,
    internal val matrixClientInstance: RustMatrixClient,
) : SessionGraph {
    private val matrixClientInstanceProvider: RustMatrixClient
    private val thisGraphInstance: `AppGraph$Impl$SessionGraphImpl`
    private val providesSyncServiceProvider: DefaultAudioFocus.MetroFactory
    internal val sendQueuesProvider: Provider<SendQueues>
    private val providesSessionCoroutineScopeProvider: DefaultAudioFocus.MetroFactory
    private val providesSessionVerificationServiceProvider: DefaultAudioFocus.MetroFactory
    private val providesSessionIdProvider: DefaultAudioFocus.MetroFactory
    private val providesSessionPreferencesStoreProvider: CommandParser.MetroFactory
    private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory
    internal val defaultFtueServiceProvider: Provider<DefaultFtueService>
    private val localDateTimeProvider: DefaultScreenTracker.MetroFactory
    private val defaultDateFormatterDayProvider: RetrofitFactory.MetroFactory
    private val androidStringProvider: DefaultTestPush.MetroFactory
    private val defaultDateFormatterProvider: RootPresenter.MetroFactory
    private val defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory
    private val roomListRoomSummaryFactoryProvider: RetrofitFactory.MetroFactory
    private val providesNotificationSettingsServiceProvider: DefaultAudioFocus.MetroFactory
    private val providesRoomListServiceProvider: DefaultAudioFocus.MetroFactory
    internal val roomListDataSourceProvider: Provider<RoomListDataSource>
    internal val linkNewDesktopHandlerProvider: Provider<LinkNewDesktopHandler>
    internal val linkNewMobileHandlerProvider: Provider<LinkNewMobileHandler>
    internal val liveLocationStoreProvider: Provider<LiveLocationStore>
    private val defaultSystemClockProvider: DefaultSystemClock.MetroFactory
    internal val defaultActiveLiveLocationShareManagerProvider: Provider<DefaultActiveLiveLocationShareManager>
    private val providesMediaPreviewServiceProvider: DefaultAudioFocus.MetroFactory
    internal val defaultMediaPreviewConfigStateStoreProvider: Provider<DefaultMediaPreviewConfigStateStore>
    internal val mentionSpanThemeProvider: Provider<MentionSpanTheme>
    private val provideAppForegroundStateServiceProvider: DefaultIntentProvider.MetroFactory
    private val defaultSecureBackupEntryPointProvider: DefaultSecureBackupEntryPoint.MetroFactory
    private val defaultOutgoingVerificationEntryPointProvider: DefaultOutgoingVerificationEntryPoint.MetroFactory
    private val providesSeenInvitesStoreProvider: SendQueues.MetroFactory
    private val defaultDeclineInviteProvider: MatrixSessionCache.MetroFactory
    private val defaultDirectLogoutViewProvider: DefaultDirectLogoutView.MetroFactory
    private val providesEncryptionServiceProvider: DefaultAudioFocus.MetroFactory
    private val directLogoutPresenterProvider: SendQueues.MetroFactory
    private val defaultAcceptDeclineInviteViewProvider: DefaultAcceptDeclineInviteView.MetroFactory
    private val defaultDeclineAndBlockEntryPointProvider: DefaultDeclineAndBlockEntryPoint.MetroFactory
    private val defaultJoinRoomProvider: SendQueues.MetroFactory
    private val acceptDeclineInvitePresenterProvider: RetrofitFactory.MetroFactory
    private val defaultSessionEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
    private val defaultRoomAliasHelperProvider: DefaultRoomAliasHelper.MetroFactory
    private val defaultRoomGraphFactoryProvider: DefaultRoomGraphFactory.MetroFactory
    private val defaultCreateRoomEntryPointProvider: DefaultCreateRoomEntryPoint.MetroFactory
    private val defaultPreferencesEntryPointProvider: DefaultCacheService.MetroFactory
    private val androidPermissionActionsProvider: DefaultAudioFocus.MetroFactory
    private val factoryProvider: InstanceFactory<DefaultPermissionsPresenter.Factory>
    private val defaultLocalNetworkPermissionAdvisorProvider: IntentResolver.MetroFactory
    private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
    private val defaultRageshakeFeatureAvailabilityProvider: DefaultMigrationStore.MetroFactory
    private val defaultIndicatorServiceProvider: DefaultScreenTracker.MetroFactory
    private val defaultStartDMActionProvider: MatrixSessionCache.MetroFactory
    private val matrixUserRepositoryProvider: RetrofitFactory.MetroFactory
    private val defaultPermalinkBuilderProvider: DefaultPermalinkParser.MetroFactory
    private val defaultInviteFriendsUseCaseProvider: DefaultAcceptInvite.MetroFactory

    init {
        matrixClientInstanceProvider = matrixClientInstance
        thisGraphInstance = this
        // The sync service is built first because the send-queue provider on the next line takes
        // it as an argument, and a val cannot be read in init before it is assigned. These session
        // services differ only in their trailing integer while sharing the same client wrapper, so
        // that argument alone tells them apart.
        providesSyncServiceProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstance), 18)
        // Only some entries are wrapped with provider(...) and typed as Provider<...>. Those
        // fields are internal, so other code can read them; the private raw factories are reached
        // only through what init builds from them.
        sendQueuesProvider = provider(
            SendQueues.MetroFactory(InstanceFactory(matrixClientInstance), providesSyncServiceProvider, 0)
        )
        // The session coroutine scope and session id (next two lines) must be assigned before the
        // preferences store below, which takes both. The scope also feeds the ftue service, the
        // room list source and the media preview store.
        providesSessionCoroutineScopeProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstance), 14)
        providesSessionVerificationServiceProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstance), 16)
        providesSessionIdProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstance), 15)
        // The app-wide store factory comes from appGraphImpl. Pairing it with this session's id
        // and scope gives a preferences store bound to one logged-in client.
        providesSessionPreferencesStoreProvider = CommandParser.MetroFactory(
            appGraphImpl.defaultSessionPreferencesStoreFactoryProvider,
            providesSessionIdProvider,
            providesSessionCoroutineScopeProvider,
            11,
        )
        defaultBuildVersionSdkIntProvider = DefaultBuildVersionSdkIntProvider.MetroFactory.INSTANCE
        // This mixes app-scoped providers (analytics, permission state, lock screen) with
        // session-scoped ones. It must come after the verification service and preferences store
        // assignments it reads.
        defaultFtueServiceProvider = provider(
            DefaultFtueService.MetroFactory(
                providesSessionCoroutineScopeProvider,
                appGraphImpl.defaultAnalyticsServiceProvider,
                appGraphImpl.defaultPermissionStateProvider,
                appGraphImpl.defaultLockScreenServiceProvider,
                providesSessionVerificationServiceProvider,
                providesSessionPreferencesStoreProvider,
                0,
            )
        )
        // Both clock inputs are fixed INSTANCE objects, so this local date-time factory holds no
        // per-session state.
        localDateTimeProvider = DefaultScreenTracker.MetroFactory(
            DateFormatterModule.ProvidesClockMetroFactory.INSTANCE,
            DateFormatterModule.ProvidesClockMetroFactory.`INSTANCE$2`,
            3,
        )
        // The day formatter depends on the local date-time factory, so it must follow it. It is
        // then reused both inside the composite formatter below and as a direct argument to it.
        defaultDateFormatterDayProvider = RetrofitFactory.MetroFactory(
            localDateTimeProvider,
            appGraphImpl.dateFormattersProvider,
            8,
        )
        // The string provider wraps the app context's resources rather than anything from the
        // Matrix client. It is shared by the date formatters, the room summary factory and the
        // invite-friends use case.
        androidStringProvider = DefaultTestPush.MetroFactory(
            AppModule.ProvidesResourcesMetroFactory(InstanceFactory(appGraphImpl.contextInstance)),
            15,
        )
        // This composite formatter combines several sub-formatters that share the same string,
        // date-time and date-formatter inputs. The room summary factory and the push data store
        // both take it.
        defaultDateFormatterProvider = RootPresenter.MetroFactory(
            LoginModePresenter.MetroFactory(
                androidStringProvider,
                localDateTimeProvider,
                appGraphImpl.dateFormattersProvider,
                defaultDateFormatterDayProvider,
                5,
            ),
            CommandParser.MetroFactory(androidStringProvider, localDateTimeProvider, appGraphImpl.dateFormattersProvider, 10),
            defaultDateFormatterDayProvider,
            DefaultLogoutUseCase.MetroFactory(localDateTimeProvider, appGraphImpl.dateFormattersProvider, 29),
            DefaultScreenTracker.MetroFactory(localDateTimeProvider, appGraphImpl.dateFormattersProvider, 1),
            2,
        )
        defaultPermalinkParserProvider = DefaultPermalinkParser.MetroFactory(false)
        // Room summaries combine the composite date formatter with a nested factory. That factory
        // reads the client twice (the integers 23 and 24) along with strings and the permalink
        // parser assigned just above.
        roomListRoomSummaryFactoryProvider = RetrofitFactory.MetroFactory(
            defaultDateFormatterProvider,
            NotificationTest.MetroFactory(
                androidStringProvider,
                SendQueues.MetroFactory(InstanceFactory(matrixClientInstance), androidStringProvider, 23),
                DefaultOAuthUrlParser.MetroFactory(androidStringProvider, 10),
                DefaultOAuthUrlParser.MetroFactory(androidStringProvider, 11),
                SendQueues.MetroFactory(InstanceFactory(matrixClientInstance), androidStringProvider, 24),
                defaultPermalinkParserProvider,
            ),
            2,
        )
        providesNotificationSettingsServiceProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstance), 11)
        providesRoomListServiceProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstance), 13)
        // The room list source needs the room list service, notification settings service and
        // session scope. All three are assigned above, so it has to stay after them.
        roomListDataSourceProvider = provider(
            RoomListDataSource.MetroFactory(
                providesRoomListServiceProvider,
                roomListRoomSummaryFactoryProvider,
                appGraphImpl.providesCoroutineDispatchersProvider,
                providesNotificationSettingsServiceProvider,
                providesSessionCoroutineScopeProvider,
                appGraphImpl.defaultDateTimeObserverProvider,
                appGraphImpl.defaultAnalyticsServiceProvider,
            )
        )
        // Desktop and mobile link handlers use the same factory class with the same client,
        // differing only in the integer 6 versus 7.
        linkNewDesktopHandlerProvider = provider(DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstance), 6))
        linkNewMobileHandlerProvider = provider(DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstance), 7))
        // The live-location store is keyed by this session's id through the app-wide preferences
        // data store factory.
        liveLocationStoreProvider = provider(
            DefaultLogoutUseCase.MetroFactory(
                appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
                providesSessionIdProvider,
                5,
            )
        )
        defaultSystemClockProvider = DefaultSystemClock.MetroFactory.INSTANCE
        // The share manager uses the client passed to this graph, the app-wide sharing coordinator
        // and session observer, plus the store and clock assigned just above.
        defaultActiveLiveLocationShareManagerProvider = provider(
            DefaultActiveLiveLocationShareManager.MetroFactory(
                InstanceFactory(matrixClientInstance),
                appGraphImpl.liveLocationSharingCoordinatorProvider,
                liveLocationStoreProvider,
                defaultSystemClockProvider,
                appGraphImpl.defaultSessionObserverProvider,
            )
        )
        providesMediaPreviewServiceProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstance), 10)
        // The media preview store takes the session scope, the media preview service from the
        // previous line and the app's snackbar dispatcher.
        defaultMediaPreviewConfigStateStoreProvider = provider(
            IntentResolver.MetroFactory(
                providesSessionCoroutineScopeProvider,
                providesMediaPreviewServiceProvider,
                appGraphImpl.provideSnackbarDispatcherProvider,
                4,
            )
        )
        // The same factory class is used here with the client and on the next line with the app
        // context, distinguished by the integers 7 and 10.
        mentionSpanThemeProvider = provider(DefaultIntentProvider.MetroFactory(InstanceFactory(matrixClientInstance), 7))
        provideAppForegroundStateServiceProvider = DefaultIntentProvider.MetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
            10,
        )
        defaultSecureBackupEntryPointProvider = DefaultSecureBackupEntryPoint.MetroFactory.INSTANCE
        defaultOutgoingVerificationEntryPointProvider = DefaultOutgoingVerificationEntryPoint.MetroFactory.INSTANCE
        // The seen-invites store is shared by decline, accept, and the clear-cache use case. All
        // three therefore read the same store factory.
        providesSeenInvitesStoreProvider = SendQueues.MetroFactory(
            appGraphImpl.defaultSeenInvitesStoreFactoryProvider,
            InstanceFactory(matrixClientInstance),
            4,
        )
        defaultDeclineInviteProvider = MatrixSessionCache.MetroFactory(
            InstanceFactory(matrixClientInstance),
            appGraphImpl.defaultNotificationDrawerManagerProvider,
            providesSeenInvitesStoreProvider,
            1,
        )
        defaultDirectLogoutViewProvider = DefaultDirectLogoutView.MetroFactory.INSTANCE
        providesEncryptionServiceProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstance), 7)
        // The direct logout presenter needs the encryption service, so the line above must stay
        // before it.
        directLogoutPresenterProvider = SendQueues.MetroFactory(
            InstanceFactory(matrixClientInstance),
            providesEncryptionServiceProvider,
            9,
        )
        defaultAcceptDeclineInviteViewProvider = DefaultAcceptDeclineInviteView.MetroFactory.INSTANCE
        defaultDeclineAndBlockEntryPointProvider = DefaultDeclineAndBlockEntryPoint.MetroFactory.INSTANCE
        defaultJoinRoomProvider = SendQueues.MetroFactory(
            InstanceFactory(matrixClientInstance),
            appGraphImpl.defaultAnalyticsServiceProvider,
            25,
        )
        // Accept and decline both get the notification drawer manager and the seen-invites store.
        // This keeps both paths working on the same invite bookkeeping.
        acceptDeclineInvitePresenterProvider = RetrofitFactory.MetroFactory(
            DefaultAcceptInvite.MetroFactory(
                InstanceFactory(matrixClientInstance),
                defaultJoinRoomProvider,
                appGraphImpl.defaultNotificationDrawerManagerProvider,
                providesSeenInvitesStoreProvider,
                0,
            ),
            defaultDeclineInviteProvider,
            3,
        )
        defaultSessionEnterpriseServiceProvider = DefaultEnterpriseService.MetroFactory.`INSTANCE$2`
        defaultRoomAliasHelperProvider = DefaultRoomAliasHelper.MetroFactory.INSTANCE
        // The room graph factory receives this session graph itself, passed while init is still
        // running, so later fields are not yet set at this point.
        defaultRoomGraphFactoryProvider = DefaultRoomGraphFactory.MetroFactory(InstanceFactory(this))
        defaultCreateRoomEntryPointProvider = DefaultCreateRoomEntryPoint.MetroFactory.INSTANCE
        defaultPreferencesEntryPointProvider = DefaultCacheService.MetroFactory.`INSTANCE$1`
        androidPermissionActionsProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 26)
        // InstanceFactory wraps one Factory.Impl created here, so every request for the
        // permissions presenter factory returns that same object.
        factoryProvider = InstanceFactory(
            DefaultPermissionsPresenter.Factory.Impl(
                SignedOutPresenter.MetroFactory(
                    DefaultOAuthUrlParser.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 20),
                    androidPermissionActionsProvider,
                )
            )
        )
        // The local-network advisor reads the SDK-int factory assigned near the top and the app's
        // permission state. The permission gate below combines it with the permissions factory.
        defaultLocalNetworkPermissionAdvisorProvider = IntentResolver.MetroFactory(
            RoomListFiltersPresenter.MetroFactory(false),
            appGraphImpl.defaultPermissionStateProvider,
            defaultBuildVersionSdkIntProvider,
            9,
        )
        defaultEnterpriseServiceProvider = DefaultEnterpriseService.MetroFactory.INSTANCE
        // Rageshake availability depends on the enterprise service assigned on the previous line
        // and on the app's session database store.
        defaultRageshakeFeatureAvailabilityProvider = DefaultMigrationStore.MetroFactory(
            DefaultLogoutUseCase.MetroFactory(defaultEnterpriseServiceProvider, appGraphImpl.databaseSessionStoreProvider, 25),
            27,
        )
        defaultIndicatorServiceProvider = DefaultScreenTracker.MetroFactory(
            providesSessionVerificationServiceProvider,
            providesEncryptionServiceProvider,
            6,
        )
        // Starting a DM takes the session-level enterprise service from above, not the app-level
        // one assigned later.
        defaultStartDMActionProvider = MatrixSessionCache.MetroFactory(
            InstanceFactory(matrixClientInstance),
            appGraphImpl.defaultAnalyticsServiceProvider,
            defaultSessionEnterpriseServiceProvider,
            9,
        )
        matrixUserRepositoryProvider = RetrofitFactory.MetroFactory(
            InstanceFactory(matrixClientInstance),
            DefaultIntentProvider.MetroFactory(InstanceFactory(matrixClientInstance), 8),
            12,
        )
        defaultPermalinkBuilderProvider = DefaultPermalinkParser.MetroFactory.INSTANCE
        defaultInviteFriendsUseCaseProvider = DefaultAcceptInvite.MetroFactory(
            androidStringProvider,
            InstanceFactory(matrixClientInstance),
            appGraphImpl.providesBuildMetaProvider,
            defaultPermalinkBuilderProvider,
        )
        defaultTemporaryUriDeleterProvider = DefaultKnockRoom.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 26)
        defaultPickerProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 21)
        // The media optimisation config reads the session preferences store, so it follows that
        // store's assignment.
        defaultMediaOptimizationConfigProvider = DefaultScreenTracker.MetroFactory(
            providesSessionPreferencesStoreProvider,
            appGraphImpl.defaultFeatureFlagServiceProvider,
            10,
        )
        // The media pre-processor needs the temporary URI deleter from two lines up; the other
        // inputs are built inline from the app context.
        androidMediaPreProcessorProvider = NotificationTest.MetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
            SendQueues.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), defaultBuildVersionSdkIntProvider, 28),
            SendQueues.MetroFactory(
                InstanceFactory(appGraphImpl.contextInstance),
                appGraphImpl.providesCoroutineDispatchersProvider,
                27,
            ),
            DefaultAudioFocus.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 24),
            appGraphImpl.providesCoroutineDispatchersProvider,
            defaultTemporaryUriDeleterProvider,
        )
        // The screen tracker reuses the same system-clock factory as the live-location share
        // manager.
        defaultScreenTrackerProvider = DefaultScreenTracker.MetroFactory(
            appGraphImpl.defaultAnalyticsServiceProvider,
            defaultSystemClockProvider,
            0,
        )
        // The same store factory feeds both arguments of the announcement service factory.
        val announcementStoreFactory = DefaultMigrationStore.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 1)
        defaultAnnouncementServiceProvider = RetrofitFactory.MetroFactory(
            announcementStoreFactory,
            DefaultTestPush.MetroFactory(announcementStoreFactory, 1),
            1,
        )
        // The push data store reuses the composite date formatter from above alongside the app's
        // push database.
        defaultPushDataStoreProvider = LoginModePresenter.MetroFactory(
            appGraphImpl.providePushDatabaseProvider,
            defaultDateFormatterProvider,
            appGraphImpl.providesCoroutineDispatchersProvider,
            appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            9,
        )
        defaultAccountProviderAccessControlProvider = DefaultLogoutUseCase.MetroFactory(
            DefaultEnterpriseService.MetroFactory.`INSTANCE$1`,
            defaultEnterpriseServiceProvider,
            9,
        )
        defaultAppPreferencesStoreProvider = DefaultScreenTracker.MetroFactory(
            appGraphImpl.providesBuildMetaProvider,
            appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            14,
        )
        saveAccountProviderToHistoryProvider = DefaultLogoutUseCase.MetroFactory(
            appGraphImpl.accountProviderDataSourceProvider,
            defaultAppPreferencesStoreProvider,
            10,
        )
        // This gate combines the local-network advisor and the permissions presenter factory. The
        // login mode presenter on the following lines requires it, so it must be assigned before
        // that presenter.
        localNetworkPermissionGateProvider = DefaultLogoutUseCase.MetroFactory(
            defaultLocalNetworkPermissionAdvisorProvider,
            factoryProvider,
            11,
        )
        // Login mode takes the permission gate and the account-provider history saver, both of
        // which have to be assigned above it.
        loginModePresenterProvider = LoginModePresenter.MetroFactory(
            appGraphImpl.defaultOAuthActionFlowProvider,
            appGraphImpl.rustMatrixAuthenticationServiceProvider,
            localNetworkPermissionGateProvider,
            saveAccountProviderToHistoryProvider,
            0,
        )
        defaultRoomSelectEntryPointProvider = DefaultRoomSelectEntryPoint.MetroFactory.INSTANCE
        providesLockScreenConfigProvider = DefaultLockScreenEntryPoint.MetroFactory.`INSTANCE$1`
        preferencesLockScreenStoreProvider = DefaultLogoutUseCase.MetroFactory(
            appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            providesLockScreenConfigProvider,
            7,
        )
        // Clearing the cache touches the app context, this session's client, caches, HTTP client,
        // push service, active rooms and the seen-invites store. It is a single factory spanning
        // both scopes.
        defaultClearCacheUseCaseProvider = DefaultClearCacheUseCase.MetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
            InstanceFactory(matrixClientInstance),
            appGraphImpl.providesCoroutineDispatchersProvider,
            appGraphImpl.defaultCacheServiceProvider,
            appGraphImpl.providesOkHttpClientProvider,
            appGraphImpl.defaultPushServiceProvider,
            providesSeenInvitesStoreProvider,
            appGraphImpl.defaultActiveRoomsHolderProvider,
            appGraphImpl.databaseCacheStoreProvider,
        )
        androidFileSizeFormatterProvider = SendQueues.MetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
            defaultBuildVersionSdkIntProvider,
            21,
        )
        defaultLockScreenEntryPointProvider = DefaultLockScreenEntryPoint.MetroFactory.INSTANCE
        preferencesCrashDataStoreProvider = DefaultMigrationStore.MetroFactory(
            appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            28,
        )
        noopExtraDeveloperOptionsRendererProvider = NoopExtraDeveloperOptionsRenderer.MetroFactory.INSTANCE
        defaultRageshakePreferencesPresenterProvider = IntentResolver.MetroFactory(
            appGraphImpl.defaultRageShakeProvider,
            DefaultOAuthUrlParser.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 1),
            defaultRageshakeFeatureAvailabilityProvider,
            5,
        )
        // The developer settings presenter depends on the rageshake preferences presenter and the
        // app preferences store, both assigned above.
        appDeveloperSettingsPresenterProvider = LoginModePresenter.MetroFactory(
            appGraphImpl.defaultFeatureFlagServiceProvider,
            defaultRageshakePreferencesPresenterProvider,
            defaultAppPreferencesStoreProvider,
            appGraphImpl.providesBuildMetaProvider,
            3,
        )
        pinUnlockHelperProvider = DefaultLogoutUseCase.MetroFactory(
            appGraphImpl.defaultBiometricAuthenticatorManagerProvider,
            appGraphImpl.defaultPinCodeManagerProvider,
            8,
        )
        // Like the permissions factory, one PinUnlockPresenter.Factory.Impl is created here and
        // returned on every request. It also needs the pin unlock helper from the previous
        // assignment.
        factoryProvider2 = InstanceFactory(
            PinUnlockPresenter.Factory.Impl(
                PropagationContext(
                    appGraphImpl.defaultPinCodeManagerProvider,
                    appGraphImpl.defaultBiometricAuthenticatorManagerProvider,
                    DefaultLogoutUseCase.MetroFactory(
                        appGraphImpl.databaseSessionStoreProvider,
                        appGraphImpl.matrixSessionCacheProvider,
                        0,
                    ),
                    appGraphImpl.providesAppCoroutineScopeProvider,
                    pinUnlockHelperProvider,
                )
            )
        )
        defaultUnifiedPushDistributorProvider = DefaultIntentProvider.MetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
            4,
        )
        notificationActionIdsProvider = DefaultOAuthUrlParser.MetroFactory(appGraphImpl.providesBuildMetaProvider, 24)
        sharedPreferencesUnifiedPushStoreProvider = IgnoredUsersTest.MetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
            appGraphImpl.providesSharedPreferencesProvider,
            5,
        )
        defaultPushClientSecretProvider = DefaultTestPush.MetroFactory(
            DefaultOAuthUrlParser.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 29),
            13,
        )
        // The UnifiedPush config needs the push client secret and the shared-preferences store,
        // both assigned just above.
        defaultUnifiedPushPushConfigProvider = DefaultScreenTracker.MetroFactory(
            defaultPushClientSecretProvider,
            sharedPreferencesUnifiedPushStoreProvider,
            18,
        )
    }
}
