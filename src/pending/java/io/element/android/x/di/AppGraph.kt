package io.element.android.x.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.ftue.impl.state.DefaultFtueService
import io.element.android.features.home.impl.datasource.RoomListDataSource
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.linknewdevice.impl.LinkNewDesktopHandler
import io.element.android.features.linknewdevice.impl.LinkNewMobileHandler
import io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager
import io.element.android.features.location.impl.live.LiveLocationStore
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.login.impl.login.LoginModePresenter
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.migration.impl.DefaultMigrationStore
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.advanced.DefaultMediaPreviewConfigStateStore
import io.element.android.features.preferences.impl.developer.NoopExtraDeveloperOptionsRenderer
import io.element.android.features.preferences.impl.tasks.DefaultClearCacheUseCase
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.room.alias.DefaultRoomAliasHelper
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser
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

// Session-scoped dependency graph implementation nested in AppGraph.Impl.
// It declares the provider and factory fields that the graph wires together for a logged-in session.
internal class `AppGraph$Impl$SessionGraphImpl` : SessionGraph {
    /**
     * Parent graph reference. Like every lateinit field here, reading it before assignment throws
     * UninitializedPropertyAccessException instead of yielding null, so it must be set before any
     * member that reads it runs. Inside this class, ::appGraphImpl.isInitialized tests this
     * without throwing.
     */
    internal lateinit var appGraphImpl: AppGraph.Impl
    /**
     * Internal, so code elsewhere in the module can read it. It is a separate field from
     * matrixClientInstanceProvider, and assigning one leaves the other unset.
     */
    internal lateinit var matrixClientInstance: RustMatrixClient
    /**
     * Private counterpart of matrixClientInstance with the same declared type. Each of the two
     * needs its own assignment.
     */
    private lateinit var matrixClientInstanceProvider: RustMatrixClient
    /**
     * Typed as this class itself, so it can hold a reference to a session graph, including this
     * one. Like any lateinit field, it must be assigned before it is read.
     */
    private lateinit var thisGraphInstance: `AppGraph$Impl$SessionGraphImpl`
    /**
     * The declared type, not the field name, decides what may be assigned here. Several fields
     * below share DefaultAudioFocus.MetroFactory while having different names.
     */
    private lateinit var providesSyncServiceProvider: DefaultAudioFocus.MetroFactory
    /**
     * Internal and typed as Provider<SendQueues>, unlike the private concrete factory fields, so
     * other module code can depend on it by interface. Each internal Provider field below follows
     * the same pattern.
     */
    internal lateinit var sendQueuesProvider: Provider<SendQueues>
    private lateinit var providesSessionCoroutineScopeProvider: DefaultAudioFocus.MetroFactory
    private lateinit var providesSessionVerificationServiceProvider: DefaultAudioFocus.MetroFactory
    private lateinit var providesSessionIdProvider: DefaultAudioFocus.MetroFactory
    private lateinit var providesSessionPreferencesStoreProvider: CommandParser.MetroFactory
    private lateinit var defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory
    /**
     * Internal Provider field. Anything outside this class that reads it needs it assigned first,
     * or the read throws.
     */
    internal lateinit var defaultFtueServiceProvider: Provider<DefaultFtueService>
    private lateinit var localDateTimeProvider: DefaultScreenTracker.MetroFactory
    private lateinit var defaultDateFormatterDayProvider: RetrofitFactory.MetroFactory
    private lateinit var androidStringProvider: DefaultTestPush.MetroFactory
    private lateinit var defaultDateFormatterProvider: RootPresenter.MetroFactory
    private lateinit var defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory
    private lateinit var roomListRoomSummaryFactoryProvider: RetrofitFactory.MetroFactory
    private lateinit var providesNotificationSettingsServiceProvider: DefaultAudioFocus.MetroFactory
    private lateinit var providesRoomListServiceProvider: DefaultAudioFocus.MetroFactory
    /**
     * Internal Provider field, readable from elsewhere in the module. Reading it before assignment
     * throws.
     */
    internal lateinit var roomListDataSourceProvider: Provider<RoomListDataSource>
    internal lateinit var linkNewDesktopHandlerProvider: Provider<LinkNewDesktopHandler>
    internal lateinit var linkNewMobileHandlerProvider: Provider<LinkNewMobileHandler>
    internal lateinit var liveLocationStoreProvider: Provider<LiveLocationStore>
    private lateinit var defaultSystemClockProvider: DefaultSystemClock.MetroFactory
    /**
     * Internal Provider field for the live location share manager. It must be assigned before any
     * outside code reads it.
     */
    internal lateinit var defaultActiveLiveLocationShareManagerProvider: Provider<DefaultActiveLiveLocationShareManager>
    private lateinit var providesMediaPreviewServiceProvider: DefaultAudioFocus.MetroFactory
    internal lateinit var defaultMediaPreviewConfigStateStoreProvider: Provider<DefaultMediaPreviewConfigStateStore>
    internal lateinit var mentionSpanThemeProvider: Provider<MentionSpanTheme>
    private lateinit var provideAppForegroundStateServiceProvider: DefaultIntentProvider.MetroFactory
    private lateinit var defaultSecureBackupEntryPointProvider: DefaultSecureBackupEntryPoint.MetroFactory
    private lateinit var defaultOutgoingVerificationEntryPointProvider: DefaultOutgoingVerificationEntryPoint.MetroFactory
    private lateinit var providesSeenInvitesStoreProvider: SendQueues.MetroFactory
    private lateinit var defaultDeclineInviteProvider: MatrixSessionCache.MetroFactory
    private lateinit var defaultDirectLogoutViewProvider: DefaultDirectLogoutView.MetroFactory
    private lateinit var providesEncryptionServiceProvider: DefaultAudioFocus.MetroFactory
    private lateinit var directLogoutPresenterProvider: SendQueues.MetroFactory
    private lateinit var defaultAcceptDeclineInviteViewProvider: DefaultAcceptDeclineInviteView.MetroFactory
    private lateinit var defaultDeclineAndBlockEntryPointProvider: DefaultDeclineAndBlockEntryPoint.MetroFactory
    private lateinit var defaultJoinRoomProvider: SendQueues.MetroFactory
    private lateinit var acceptDeclineInvitePresenterProvider: RetrofitFactory.MetroFactory
    private lateinit var defaultSessionEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
    private lateinit var defaultRoomAliasHelperProvider: DefaultRoomAliasHelper.MetroFactory
    private lateinit var defaultRoomGraphFactoryProvider: DefaultRoomGraphFactory.MetroFactory
    private lateinit var defaultCreateRoomEntryPointProvider: DefaultCreateRoomEntryPoint.MetroFactory
    private lateinit var defaultPreferencesEntryPointProvider: DefaultCacheService.MetroFactory
    private lateinit var androidPermissionActionsProvider: DefaultAudioFocus.MetroFactory
    /**
     * Star-projected, so the element type is unknown at this declaration. Anything read through it
     * is typed as Any?, and a caller must cast it to use it as a specific type.
     */
    private lateinit var factoryProvider: InstanceFactory<*>
    private lateinit var defaultLocalNetworkPermissionAdvisorProvider: IntentResolver.MetroFactory
    private lateinit var defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
    private lateinit var defaultRageshakeFeatureAvailabilityProvider: DefaultMigrationStore.MetroFactory
    private lateinit var defaultIndicatorServiceProvider: DefaultScreenTracker.MetroFactory
    private lateinit var defaultStartDMActionProvider: MatrixSessionCache.MetroFactory
    private lateinit var matrixUserRepositoryProvider: RetrofitFactory.MetroFactory
    private lateinit var defaultPermalinkBuilderProvider: DefaultPermalinkParser.MetroFactory
    private lateinit var defaultInviteFriendsUseCaseProvider: DefaultAcceptInvite.MetroFactory
    private lateinit var defaultTemporaryUriDeleterProvider: DefaultKnockRoom.MetroFactory
    private lateinit var defaultPickerProvider: DefaultAudioFocus.MetroFactory
    private lateinit var defaultMediaOptimizationConfigProvider: DefaultScreenTracker.MetroFactory
    private lateinit var androidMediaPreProcessorProvider: NotificationTest.MetroFactory
    private lateinit var defaultScreenTrackerProvider: DefaultScreenTracker.MetroFactory
    private lateinit var defaultAnnouncementServiceProvider: RetrofitFactory.MetroFactory
    private lateinit var defaultPushDataStoreProvider: LoginModePresenter.MetroFactory
    private lateinit var defaultAccountProviderAccessControlProvider: DefaultLogoutUseCase.MetroFactory
    private lateinit var defaultAppPreferencesStoreProvider: DefaultScreenTracker.MetroFactory
    private lateinit var saveAccountProviderToHistoryProvider: DefaultLogoutUseCase.MetroFactory
    private lateinit var localNetworkPermissionGateProvider: DefaultLogoutUseCase.MetroFactory
    private lateinit var loginModePresenterProvider: LoginModePresenter.MetroFactory
    private lateinit var defaultRoomSelectEntryPointProvider: DefaultRoomSelectEntryPoint.MetroFactory
    private lateinit var providesLockScreenConfigProvider: DefaultLockScreenEntryPoint.MetroFactory
    private lateinit var preferencesLockScreenStoreProvider: DefaultLogoutUseCase.MetroFactory
    private lateinit var defaultClearCacheUseCaseProvider: DefaultClearCacheUseCase.MetroFactory
    private lateinit var androidFileSizeFormatterProvider: SendQueues.MetroFactory
    private lateinit var defaultLockScreenEntryPointProvider: DefaultLockScreenEntryPoint.MetroFactory
    private lateinit var preferencesCrashDataStoreProvider: DefaultMigrationStore.MetroFactory
    private lateinit var noopExtraDeveloperOptionsRendererProvider: NoopExtraDeveloperOptionsRenderer.MetroFactory
    private lateinit var defaultRageshakePreferencesPresenterProvider: IntentResolver.MetroFactory
    private lateinit var appDeveloperSettingsPresenterProvider: LoginModePresenter.MetroFactory
    private lateinit var pinUnlockHelperProvider: DefaultLogoutUseCase.MetroFactory
    /**
     * Second star-projected InstanceFactory, with the same typing rule as factoryProvider. The two
     * are independent fields, and neither is assigned through the other.
     */
    private lateinit var factoryProvider2: InstanceFactory<*>
    private lateinit var defaultUnifiedPushDistributorProvider: DefaultIntentProvider.MetroFactory
    private lateinit var notificationActionIdsProvider: DefaultOAuthUrlParser.MetroFactory
    private lateinit var sharedPreferencesUnifiedPushStoreProvider: IgnoredUsersTest.MetroFactory
    private lateinit var defaultPushClientSecretProvider: DefaultTestPush.MetroFactory
    /**
     * All fields in this class are non-null reference types, which lateinit requires. None of them
     * can hold null, and after assignment they may be reassigned because they are declared var.
     */
    private lateinit var defaultUnifiedPushPushConfigProvider: DefaultScreenTracker.MetroFactory
}
