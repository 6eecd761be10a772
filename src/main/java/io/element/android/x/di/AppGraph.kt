/*
 * Hand-wires the application's dependency graph: factory objects are built on top of other
 * factories, wrapped as providers, and their results are handed out through accessors, worker and
 * node factory maps, and field injection into Android components. AppGraph.Impl takes the
 * application instance, and its init block assigns the provider fields in dependency order. The
 * last step of init binds one delegate that had to be passed on before its target existed. Its
 * methods only invoke providers assigned there. The session graph class takes an AppGraph.Impl
 * plus one RustMatrixClient, reads the app graph's internal providers, and adds per-client
 * providers and a 93-entry node factory map.
 */
package io.element.android.x.di

import android.content.Context
import android.content.SharedPreferences
import androidx.compose.animation.TransformScopeImpl
import androidx.compose.ui.autofill.PlatformAutofillManagerImpl
import androidx.compose.ui.node.NodeChain
import androidx.core.net.create
import androidx.room.concurrent.FileLock
import coil3.svg.internal.AndroidSvg
import com.abovevacant.epitaph.core.FD
import com.posthog.PostHog
import com.caverock.androidsvg.SVG
import com.google.gson.GsonBuilder
import dev.chrisbanes.haze.Pool
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Builder
import dev.zacsweers.metro.internal.DelegateFactory
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.SetFactory
import dev.zacsweers.metro.internal.addCollectionProvider
import dev.zacsweers.metro.internal.provider
import dev.zacsweers.metro.internal.singleton
import io.element.android.appnav.LoggedInAppScopeFlowNode
import io.element.android.appnav.LoggedInFlowNode
import io.element.android.appnav.NotLoggedInFlowNode
import io.element.android.appnav.RootFlowNode
import io.element.android.appnav.RootFlowNode_AssistedFactory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.di.SyncOrchestrator
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.LoggedInNode
import io.element.android.appnav.loggedin.LoggedInPresenter
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.room.RoomFlowNode
import io.element.android.appnav.room.joined.JoinedRoomFlowNode
import io.element.android.appnav.room.joined.JoinedRoomLoadedFlowNode
import io.element.android.appnav.root.RootNavStateFlowFactory
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.analytics.impl.AnalyticsOptInNode
import io.element.android.features.cachecleaner.impl.DefaultCacheCleaner
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.call.impl.pip.PictureInPicturePresenter
import io.element.android.features.call.impl.receivers.DeclineCallBroadcastReceiver
import io.element.android.features.call.impl.ui.CallScreenPresenter.Factory.Impl as CallScreenPresenterFactoryImpl
import io.element.android.features.call.impl.ui.ElementCallActivity
import io.element.android.features.call.impl.ui.IncomingCallActivity
import io.element.android.features.call.impl.utils.DefaultActiveCallManager
import io.element.android.features.call.impl.utils.DefaultCurrentCallService
import io.element.android.features.call.impl.utils.WidgetMessageSerializer
import io.element.android.features.createroom.impl.CreateRoomFlowNode
import io.element.android.features.createroom.impl.CreateRoomFlowNode_AssistedFactory
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.createroom.impl.addpeople.AddPeopleNode
import io.element.android.features.createroom.impl.configureroom.ConfigureRoomNode
import io.element.android.features.createroom.impl.configureroom.ConfigureRoomPresenter
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.enterprise.impl.remoteconfig.DefaultCustomMapTilerConfigProvider
import io.element.android.features.forward.impl.DefaultForwardEntryPoint
import io.element.android.features.forward.impl.ForwardMessagesNode
import io.element.android.features.forward.impl.ForwardMessagesPresenter
import io.element.android.features.ftue.impl.FtueFlowNode
import io.element.android.features.ftue.impl.notifications.NotificationsOptInNode
import io.element.android.features.ftue.impl.notifications.NotificationsOptInPresenter
import io.element.android.features.ftue.impl.sessionverification.FtueSessionVerificationFlowNode
import io.element.android.features.ftue.impl.sessionverification.choosemode.ChooseSelfVerificationModeNode
import io.element.android.features.ftue.impl.state.DefaultFtueService
import io.element.android.features.home.impl.HomeFlowNode
import io.element.android.features.home.impl.HomePresenter
import io.element.android.features.home.impl.datasource.RoomListDataSource
import io.element.android.features.home.impl.filters.RoomListFiltersPresenter
import io.element.android.features.home.impl.roomlist.RoomListPresenter
import io.element.android.features.home.impl.search.RoomListSearchDataSource
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockNode
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockPresenter
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer
import io.element.android.features.joinroom.impl.JoinRoomFlowNode
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer
import io.element.android.features.licenses.impl.DependenciesFlowNode
import io.element.android.features.licenses.impl.DependenciesFlowNode_AssistedFactory
import io.element.android.features.licenses.impl.details.DependenciesDetailsNode
import io.element.android.features.licenses.impl.list.DependencyLicensesListNode
import io.element.android.features.linknewdevice.impl.LinkNewDesktopHandler
import io.element.android.features.linknewdevice.impl.LinkNewDeviceFlowNode
import io.element.android.features.linknewdevice.impl.LinkNewMobileHandler
import io.element.android.features.linknewdevice.impl.screens.confirmation.CodeConfirmationNode
import io.element.android.features.linknewdevice.impl.screens.desktop.DesktopNoticeNode
import io.element.android.features.linknewdevice.impl.screens.error.ErrorNode
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberNode
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberPresenter
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodeNode
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodePresenter
import io.element.android.features.linknewdevice.impl.screens.root.LinkNewDeviceRootNode
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeNode
import io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager
import io.element.android.features.location.impl.live.LiveLocationStore
import io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator
import io.element.android.features.location.impl.live.service.LiveLocationSharingService
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.lockscreen.impl.LockScreenFlowNode
import io.element.android.features.lockscreen.impl.LockScreenFlowNode_AssistedFactory
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.device.DeviceUnlockCallbackHolder
import io.element.android.features.lockscreen.impl.device.DeviceUnlockNode
import io.element.android.features.lockscreen.impl.device.DeviceUnlockNode_AssistedFactory
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsFlowNode
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsNode
import io.element.android.features.lockscreen.impl.setup.LockScreenSetupFlowNode
import io.element.android.features.lockscreen.impl.setup.biometric.SetupBiometricNode
import io.element.android.features.lockscreen.impl.setup.pin.SetupPinNode
import io.element.android.features.lockscreen.impl.unlock.PinUnlockNode
import io.element.android.features.lockscreen.impl.unlock.PinUnlockPresenter
import io.element.android.features.lockscreen.impl.unlock.PinUnlockPresenter.Factory.Impl as PinUnlockPresenterFactoryImpl
import io.element.android.features.lockscreen.impl.unlock.activity.PinUnlockActivity
import io.element.android.features.login.impl.LoginFlowNode
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection
import io.element.android.features.login.impl.di.QrCodeLoginGraph
import io.element.android.features.login.impl.login.LoginModePresenter
import io.element.android.features.login.impl.qrcode.QrCodeLoginFlowNode
import io.element.android.features.login.impl.screens.chooseaccountprovider.ChooseAccountProviderNode
import io.element.android.features.login.impl.screens.classic.ClassicFlowNode
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicNode
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicPresenter
import io.element.android.features.login.impl.screens.classic.missingkeybackup.MissingKeyBackupNode
import io.element.android.features.login.impl.screens.classic.root.RootNode
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderNode
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderPresenter
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordNode
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordPresenter
import io.element.android.features.login.impl.screens.onboarding.OnBoardingNode
import io.element.android.features.login.impl.screens.onboarding.OnBoardingPresenter
import io.element.android.features.logout.impl.AccountDeactivationNode
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.DefaultLogoutUseCase.MetroFactory as DefaultLogoutUseCaseMetroFactory
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.logout.impl.LogoutNode_AssistedFactory
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint
import io.element.android.features.migration.impl.DefaultMigrationStore
import io.element.android.features.migration.impl.DefaultMigrationStore.MetroFactory as DefaultMigrationStoreMetroFactory
import io.element.android.features.migration.impl.MigrationPresenter
import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor
import io.element.android.features.poll.impl.create.CreatePollNode
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.PreferencesFlowNode
import io.element.android.features.preferences.impl.about.AboutNode
import io.element.android.features.preferences.impl.about.AboutNode_AssistedFactory
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsNode
import io.element.android.features.preferences.impl.advanced.DefaultMediaPreviewConfigStateStore
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsNode
import io.element.android.features.preferences.impl.blockedusers.BlockedUsersNode
import io.element.android.features.preferences.impl.developer.DeveloperSettingsNode
import io.element.android.features.preferences.impl.developer.NoopExtraDeveloperOptionsRenderer
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsNode
import io.element.android.features.preferences.impl.labs.LabsNode
import io.element.android.features.preferences.impl.labs.LabsNode_AssistedFactory
import io.element.android.features.preferences.impl.notifications.NotificationSettingsNode
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingNode
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingPresenter
import io.element.android.features.preferences.impl.root.PreferencesRootNode
import io.element.android.features.preferences.impl.tasks.DefaultClearCacheUseCase
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfileNode
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfilePresenter
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode_AssistedFactory
import io.element.android.features.rageshake.impl.bugreport.BugReportNode
import io.element.android.features.rageshake.impl.bugreport.DefaultBugReportEntryPoint
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore
import io.element.android.features.rageshake.impl.rageshake.DefaultRageShake
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.features.rageshake.impl.screenshot.DefaultScreenshotHolder
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint
import io.element.android.features.reportroom.impl.ReportRoomNode
import io.element.android.features.reportroom.impl.ReportRoomPresenter
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRoomMemberRolesRootNode
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.roomaliasresolver.impl.RoomAliasResolverNode
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditPresenter
import io.element.android.features.roomdirectory.impl.root.RoomDirectoryNode
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint
import io.element.android.features.securebackup.impl.SecureBackupFlowNode
import io.element.android.features.securebackup.impl.SecureBackupFlowNode_AssistedFactory
import io.element.android.features.securebackup.impl.disable.SecureBackupDisableNode
import io.element.android.features.securebackup.impl.enter.SecureBackupEnterRecoveryKeyNode
import io.element.android.features.securebackup.impl.reset.ResetIdentityFlowNode
import io.element.android.features.securebackup.impl.reset.password.ResetIdentityPasswordNode
import io.element.android.features.securebackup.impl.reset.root.ResetIdentityRootNode
import io.element.android.features.securebackup.impl.root.SecureBackupRootNode
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupNode
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupPresenter
import io.element.android.features.share.impl.ShareNode
import io.element.android.features.share.impl.ShareNode_AssistedFactory
import io.element.android.features.share.impl.SharePresenter
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.space.impl.root.SpacePresenter
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressNode
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressPresenter
import io.element.android.features.startchat.impl.root.StartChatNode
import io.element.android.features.startchat.impl.userlist.DefaultUserListPresenter
import io.element.android.features.userprofile.impl.UserProfileFlowNode
import io.element.android.features.userprofile.impl.root.UserProfileNode
import io.element.android.features.userprofile.impl.root.UserProfilePresenter
import io.element.android.features.verifysession.impl.incoming.IncomingVerificationNode
import io.element.android.features.verifysession.impl.incoming.IncomingVerificationPresenter
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint
import io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationNode
import io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationPresenter
import io.element.android.features.viewfolder.impl.file.ViewFileNode
import io.element.android.features.viewfolder.impl.file.ViewFilePresenter
import io.element.android.features.viewfolder.impl.folder.ViewFolderNode
import io.element.android.features.viewfolder.impl.folder.ViewFolderPresenter
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode_AssistedFactory
import io.element.android.libraries.accountselect.impl.AccountSelectNode
import io.element.android.libraries.androidutils.json.DefaultJsonProvider
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.core.meta.BuildType
import io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository
import io.element.android.libraries.dateformatter.impl.di.DateFormatterModule
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.emoji.impl.picker.DefaultEmojiPickerPresenter
import io.element.android.libraries.emoji.impl.picker.DefaultEmojiPickerRenderer
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.featureflag.impl.DefaultFeaturesProvider
import io.element.android.libraries.matrix.api.MatrixClientProvider
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.RustSdkMetadata
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.platform.RustInitPlatformService
import io.element.android.libraries.matrix.impl.room.alias.DefaultRoomAliasHelper
import io.element.android.libraries.matrix.impl.tracing.RustTracingService
import io.element.android.libraries.matrix.impl.workmanager.VacuumDatabaseWorker
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint
import io.element.android.libraries.network.NetworkModule
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.network.interceptors.DynamicHttpLoggingInterceptor
import io.element.android.libraries.network.useragent.DefaultUserAgentProvider
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser
import io.element.android.libraries.permissions.impl.DefaultPermissionStateProvider
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.libraries.push.impl.DefaultPusherSubscriber
import io.element.android.libraries.push.impl.notifications.DefaultNotifiableEventResolver
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.notifications.DefaultNotificationMediaRepo
import io.element.android.libraries.push.impl.notifications.DefaultNotificationResultProcessor
import io.element.android.libraries.push.impl.notifications.NotificationActionIds
import io.element.android.libraries.push.impl.notifications.NotificationBroadcastReceiver
import io.element.android.libraries.push.impl.notifications.TestNotificationReceiver
import io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels
import io.element.android.libraries.push.impl.push.DefaultFetchPushForegroundServiceManager
import io.element.android.libraries.push.impl.push.DefaultOnNotifiableEventReceived
import io.element.android.libraries.push.impl.push.DefaultPushHandler
import io.element.android.libraries.push.impl.pushgateway.DefaultPushGatewayApiFactory
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.DiagnosticPushHandler
import io.element.android.libraries.push.impl.troubleshoot.IgnoredUsersTest
import io.element.android.libraries.push.impl.troubleshoot.NotificationClickHandler
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest
import io.element.android.libraries.push.impl.workmanager.DefaultSyncPendingNotificationsRequestBuilder
import io.element.android.libraries.push.impl.workmanager.FetchPendingNotificationsWorker
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushGatewayResolver
import io.element.android.libraries.pushproviders.unifiedpush.DefaultUnregisterUnifiedPushUseCase
import io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore
import io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushRemovedGatewayThrottler
import io.element.android.libraries.pushproviders.unifiedpush.VectorUnifiedPushMessagingReceiver
import io.element.android.libraries.pushproviders.unifiedpush.registration.EndpointRegistrationHandler
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory
import io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint
import io.element.android.libraries.roomselect.impl.RoomSelectNode
import io.element.android.libraries.roomselect.impl.RoomSelectPresenter
import io.element.android.libraries.roomselect.impl.RoomSelectSearchDataSource
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.libraries.slashcommands.impl.CommandParser
import io.element.android.libraries.textcomposer.mentions.MentionSpanTheme
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsNode
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsPresenter
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryNode
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryPresenter
import io.element.android.libraries.workmanager.impl.DefaultWorkManagerScheduler
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.analytics.impl.DefaultAnalyticsService.MetroFactory as DefaultAnalyticsServiceMetroFactory
import io.element.android.services.analytics.impl.DefaultScreenTracker
import io.element.android.services.analytics.impl.DefaultScreenTracker.MetroFactory as DefaultScreenTrackerMetroFactory
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher
import io.element.android.services.apperror.impl.DefaultAppErrorStateService
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.ElementXApplication
import io.element.android.x.intent.DefaultIntentProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import io.element.encrypteddb.utils.ReplaceDatabaseKey
import io.sentry.CombinedScopeView
import io.sentry.PropagationContext
import io.sentry.hints.SessionEndHint
import io.sentry.util.LoadClass
import java.io.File
import kotlin.reflect.KClass
import kotlinx.coroutines.CoroutineScope
import okhttp3.OkHttpClient
import okio.internal.DefaultSocket
import org.maplibre.android.maps.AnnotationManager
import retrofit2.Retrofit

/**
 * Declares no members of its own here and only encloses Impl, so callers reach the graph through
 * an AppGraph.Impl instance built from the application.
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
         * The application stored under its Context type. Init wraps contextInstance directly,
         * while getWorkerProviders and nodeFactories wrap this field in a fresh InstanceFactory
         * each time they need the context as a provider.
         */
        private val contextInstanceProvider: Context
        /**
         * Set to this at the start of init. nodeFactories passes it, wrapped in InstanceFactory,
         * to the factories behind QrCodeLoginFlowNode and LoggedInAppScopeFlowNode, and
         * getSessionGraphFactory hands it to DefaultSessionGraphFactory.
         */
        internal val thisGraphInstance: Impl
        /**
         * The app-wide coroutine scope provider, assigned first among the services because the
         * network monitor, session observer, analytics, lock screen, notification and push wiring
         * below all take it. The inject methods also hand its result straight to receivers,
         * activities and the live-location service.
         */
        internal val providesAppCoroutineScopeProvider: Provider<CoroutineScope>
        /**
         * SharedPreferences provider built from the application. Its only consumer in this class
         * is the unified push store factory, and the session graph reads it through this internal
         * field for its own copy of that store.
         */
        internal val providesSharedPreferencesProvider: Provider<SharedPreferences>
        /**
         * Kept as a bare factory, not wrapped in provider(...). The same factory class is
         * constructed here with different arguments for unrelated fields, so a field's declared
         * type says little about what it supplies; the casts in the accessor and inject methods
         * show which concrete type callers expect. It feeds the notification displayer, active
         * notifications, channels, call manager, system-notification check and full-screen intent
         * presenter.
         */
        private val provideNotificationCompatManagerProvider: DefaultAudioFocus.MetroFactory
        /**
         * Network monitor provider built from the context and the app scope. Readers include the
         * sync orchestrator inside the session cache, the pending-notification request builder of
         * the push handler, the fetch-notifications worker, and the session graph's logged-in
         * presenter and flow.
         */
        internal val defaultNetworkMonitorProvider: Provider<DefaultNetworkMonitor>
        internal val providesCoroutineDispatchersProvider: Provider<CoroutineDispatchers>
        /**
         * Session store provider that much of the graph depends on: the session observer,
         * authentication, notification rendering, bug reporting, migrations and the root flow. It
         * must be assigned before the session observer, which takes it as its first input.
         */
        internal val databaseSessionStoreProvider: Provider<DatabaseSessionStore>
        /**
         * Session observer provider; the work scheduler, analytics, image loader, lock screen
         * service and per-session preferences store factory are all built on it.
         */
        internal val defaultSessionObserverProvider: Provider<DefaultSessionObserver>
        /**
         * Preferences data store factory provider. It is the common input of the app preferences
         * store, the analytics store, the feature set, the lock screen store, the push stores, the
         * permissions store and the migration store. It is internal so the session graph can build
         * its per-session stores on the same factory.
         */
        internal val defaultPreferencesDataStoreFactoryProvider: Provider<DefaultPreferencesDataStoreFactory>
        private val defaultIsEnterpriseBuildProvider: DefaultEnterpriseService.MetroFactory
        private val providesBuildTypeProvider: Provider<BuildType>
        /**
         * Build meta provider, assigned only after the build type and the enterprise-build flag it
         * is made from. buildMeta(), platformService() and several inject methods return or use
         * its result.
         */
        internal val providesBuildMetaProvider: Provider<BuildMeta>
        /**
         * Bare factory built from the context. inject(LiveLocationSharingService) casts its result
         * to DefaultAppForegroundStateService, so that cast holds only while this factory yields
         * that type. It also feeds navigation state, the lock screen service, sync orchestration,
         * call notification resolution and the active call manager.
         */
        private val provideAppForegroundStateServiceProvider: DefaultIntentProvider.MetroFactory
        internal val defaultAppNavigationStateServiceProvider: Provider<DefaultAppNavigationStateService>
        private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
        internal val defaultFeatureFlagServiceProvider: Provider<DefaultFeatureFlagService>
        /**
         * Cache directory factory. cacheCleaner() casts its result to File; the authentication
         * service and the notification media repository inside the notifiable event resolver are
         * also built on it.
         */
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
         * Placeholder provider that the second analytics contribution receives before its real
         * target can be built. The last statement of init sets the target to a factory over
         * matrixSessionCacheProvider, so any invocation made before that point has nothing to
         * forward to.
         */
        private val defaultGetDatabaseSizesUseCaseProvider: DelegateFactory<Any>
        internal val defaultAnalyticsServiceProvider: Provider<DefaultAnalyticsService>
        internal val rustMatrixAuthenticationServiceProvider: Provider<RustMatrixAuthenticationService>
        internal val matrixSessionCacheProvider: Provider<MatrixSessionCache>
        /**
         * Bare factory whose result preferencesStore() and several inject methods cast to
         * DefaultAppPreferencesStore. It also feeds the logging interceptor, the notification
         * channels, the account provider data source, the history saver, the
         * confirm-account-provider screen and the app developer settings.
         */
        private val defaultAppPreferencesStoreProvider: DefaultScreenTracker.MetroFactory
        private val dynamicHttpLoggingInterceptorProvider: Provider<DynamicHttpLoggingInterceptor>
        /**
         * OkHttp client provider combining the user agent and the dynamic logging interceptor. The
         * image loader, the retrofit factory and the bug reporter are built on it, and the session
         * graph's cache-clearing use case reads it too.
         */
        internal val providesOkHttpClientProvider: Provider<OkHttpClient>
        internal val defaultImageLoaderHolderProvider: Provider<DefaultImageLoaderHolder>
        private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory
        private val defaultNotificationBitmapLoaderProvider: IgnoredUsersTest.MetroFactory
        internal val defaultCurrentCallServiceProvider: Provider<DefaultCurrentCallService>
        private val defaultCallNotificationEventResolverProvider: CommandParser.MetroFactory
        private val providesLockScreenConfigProvider: DefaultLockScreenEntryPoint.MetroFactory
        private val preferencesLockScreenStoreProvider: DefaultLogoutUseCase.MetroFactory
        /**
         * Encryption helper kept as a bare factory value. Together with
         * keyStoreSecretKeyRepositoryProvider it is given to both the biometric authenticator
         * manager and the PIN code manager.
         */
        private val aESEncryptionDecryptionServiceProvider: KeyStoreSecretKeyRepository.MetroFactory
        private val keyStoreSecretKeyRepositoryProvider: Provider<KeyStoreSecretKeyRepository>
        internal val defaultBiometricAuthenticatorManagerProvider: Provider<DefaultBiometricAuthenticatorManager>
        internal val defaultPinCodeManagerProvider: Provider<DefaultPinCodeManager>
        /**
         * Lock screen service provider. lockScreenService() and inject(PinUnlockActivity) return
         * or hand out its result, and the notification drawer, the notification conversation
         * service and the session graph's FTUE service depend on it.
         */
        internal val defaultLockScreenServiceProvider: Provider<DefaultLockScreenService>
        private val defaultActiveNotificationsProvider: DefaultOAuthUrlParser.MetroFactory
        private val defaultNotificationDisplayerProvider: IgnoredUsersTest.MetroFactory
        internal val defaultNotificationChannelsProvider: Provider<DefaultNotificationChannels>
        private val defaultIntentProvider: DefaultIntentProvider.MetroFactory
        private val notificationActionIdsProvider: DefaultOAuthUrlParser.MetroFactory
        private val defaultNotificationCreatorProvider: DefaultActiveCallManager.MetroFactory
        /**
         * Notification drawer manager provider. The active call manager, the notifiable-event
         * handler and the notification broadcast receiver handler are wired to it, as are the
         * session graph's invite decline and accept helpers, home flow and developer settings.
         */
        internal val defaultNotificationDrawerManagerProvider: Provider<DefaultNotificationDrawerManager>
        internal val defaultActiveCallManagerProvider: Provider<DefaultActiveCallManager>
        internal val defaultActiveRoomsHolderProvider: Provider<DefaultActiveRoomsHolder>
        internal val defaultJsonProvider: Provider<DefaultJsonProvider>
        private val defaultElementCallEntryPointProvider: SendQueues.MetroFactory
        /**
         * Declared lateinit, so a read before its assignment in init throws
         * UninitializedPropertyAccessException. After init it is read by
         * inject(LiveLocationSharingService) and by the session graph's active live-location share
         * manager.
         */
        internal lateinit var liveLocationSharingCoordinatorProvider: Provider<LiveLocationSharingCoordinator>
        internal val defaultSessionPreferencesStoreFactoryProvider: Provider<DefaultSessionPreferencesStoreFactory>
        private val defaultOnNotifiableEventReceivedProvider: DefaultScreenTracker.MetroFactory
        internal lateinit var notificationClickHandlerProvider: Provider<NotificationClickHandler>
        private lateinit var defaultFetchPushForegroundServiceManagerProvider: Provider<DefaultFetchPushForegroundServiceManager>
        /**
         * Push database provider typed Provider<Any>. The push history service and push data store
         * are built on it, and the session graph builds its own push data store on this same
         * provider.
         */
        internal val providePushDatabaseProvider: Provider<Any>
        private lateinit var defaultPushHistoryServiceProvider: MatrixSessionCache.MetroFactory
        private val fallbackNotificationFactoryProvider: DefaultOAuthUrlParser.MetroFactory
        private val defaultLocaleChangeObserverProvider: Provider<Any>
        private val providesTimezoneProvider: DateFormatterModule.ProvidesClockMetroFactory
        private val providesLocaleProvider: DateFormatterModule.ProvidesClockMetroFactory
        private val providesClockProvider: DateFormatterModule.ProvidesClockMetroFactory
        /**
         * Date formatters provider shared with the session graph, which combines it with its own
         * local date-time factory to rebuild the composite date formatter.
         */
        internal val dateFormattersProvider: Provider<Any>
        private val localDateTimeProvider: DefaultScreenTracker.MetroFactory
        private val defaultDateFormatterDayProvider: RetrofitFactory.MetroFactory
        private val defaultPushDataStoreProvider: LoginModePresenter.MetroFactory
        private val defaultMutableBatteryOptimizationStoreProvider: DefaultOAuthUrlParser.MetroFactory
        /**
         * User push store factory provider. The push handler, pusher subscriber, push service,
         * notification result processor and the unified push receiver's new-gateway handler all
         * take it.
         */
        internal lateinit var defaultUserPushStoreFactoryProvider: Provider<DefaultUserPushStoreFactory>
        private lateinit var defaultNotificationResultProcessorProvider: Provider<DefaultNotificationResultProcessor>
        private val diagnosticPushHandlerProvider: Provider<Any>
        private val dataStorePushClientSecretStoreProvider: DefaultOAuthUrlParser.MetroFactory
        private lateinit var defaultPushClientSecretProvider: DefaultTestPush.MetroFactory
        private lateinit var defaultPushHandlerProvider: Provider<DefaultPushHandler>
        /**
         * inject(VectorUnifiedPushMessagingReceiver) casts this factory's result to
         * RetrofitFactory before building the push gateway API factory from it.
         */
        private lateinit var retrofitFactoryProvider: RetrofitFactory.MetroFactory
        private lateinit var sharedPreferencesUnifiedPushStoreProvider: IgnoredUsersTest.MetroFactory
        private lateinit var defaultPusherSubscriberProvider: CommandParser.MetroFactory
        internal lateinit var endpointRegistrationHandlerProvider: Provider<EndpointRegistrationHandler>
        private lateinit var defaultUnregisterUnifiedPushUseCaseProvider: MatrixSessionCache.MetroFactory
        /**
         * Push service provider, assigned late in init because it needs the unified push provider,
         * the push stores and the retrofit factory built just before it. The session graph's cache
         * clearing, push history, troubleshooting, logged-in presenter and notification settings
         * read it.
         */
        internal lateinit var defaultPushServiceProvider: Provider<DefaultPushService>
        private lateinit var unifiedPushRemovedGatewayThrottlerProvider: Provider<UnifiedPushRemovedGatewayThrottler>
        private val preferencesCrashDataStoreProvider: DefaultMigrationStore.MetroFactory
        private val defaultBugReporterUrlProvider: DefaultLogoutUseCase.MetroFactory
        internal val defaultScreenshotHolderProvider: Provider<DefaultScreenshotHolder>
        private val rustTracingServiceProvider: DefaultOAuthUrlParser.MetroFactory
        /**
         * Bug reporter provider. bugReporter() returns its result, and the log files remover built
         * on it reaches the migration set directly and through appMigration01Provider.
         */
        internal lateinit var defaultBugReporterProvider: Provider<DefaultBugReporter>
        private val defaultLogFilesRemoverProvider: DefaultMigrationStore.MetroFactory
        private val appMigration01Provider: DefaultTestPush.MetroFactory
        private val defaultAnnouncementServiceProvider: RetrofitFactory.MetroFactory
        /**
         * Read only by migrationEntryPoint(), which wraps the presenter it returns in a new
         * LogoutNode.MetroFactory.
         */
        private lateinit var migrationPresenterProvider: Provider<MigrationPresenter>
        internal val defaultSeenInvitesStoreFactoryProvider: Provider<Any>
        internal val deviceUnlockCallbackHolderProvider: Provider<Any>
        internal val accountProviderDataSourceProvider: Provider<AccountProviderDataSource>
        internal val defaultElementClassicConnectionProvider: Provider<DefaultElementClassicConnection>
        internal val defaultCacheServiceProvider: Provider<DefaultCacheService>
        internal val defaultSystemNotificationsEnabledProvider: Provider<Any>
        internal val defaultRageShakeProvider: Provider<DefaultRageShake>
        internal val androidClipboardHelperProvider: Provider<Any>
        internal val defaultDateTimeObserverProvider: Provider<Any>
        internal val databaseCacheStoreProvider: Provider<Any>
        internal val defaultDurationFormatterProvider: Provider<Any>
        /**
         * Snackbar dispatcher provider shared with the session graph's media preview store,
         * decline-and-block screen, home flow, preferences root, blocked users and secure backup
         * screens.
         */
        internal lateinit var provideSnackbarDispatcherProvider: Provider<SnackbarDispatcher>
        internal val defaultEmojibaseProvider: Provider<Any>
        internal val fullScreenIntentPermissionsPresenterProvider: Provider<Any>
        internal val defaultOAuthActionFlowProvider: Provider<DefaultOAuthActionFlow>
        private val defaultPermissionsStoreProvider: DefaultOAuthUrlParser.MetroFactory
        internal val defaultPermissionStateProvider: Provider<DefaultPermissionStateProvider>
        private val defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory
        private lateinit var defaultNotifiableEventResolverProvider: Provider<DefaultNotifiableEventResolver>
        internal val defaultNotificationConversationServiceProvider: Provider<Any>
        internal val defaultAnalyticsColdStartWatcherProvider: Provider<DefaultAnalyticsColdStartWatcher>
        internal val defaultAppErrorStateServiceProvider: Provider<DefaultAppErrorStateService>
        private val defaultAccountProviderAccessControlProvider: DefaultLogoutUseCase.MetroFactory
        private val defaultRageshakeFeatureAvailabilityProvider: DefaultMigrationStore.MetroFactory
        private val saveAccountProviderToHistoryProvider: DefaultLogoutUseCase.MetroFactory
        /**
         * An InstanceFactory around one DefaultPermissionsPresenter.Factory.Impl built in init.
         * Because it is star-typed, callers receive it without a checked element type.
         */
        private val permissionsPresenterFactoryProvider: InstanceFactory<*>
        private val localNetworkPermissionGateProvider: DefaultLogoutUseCase.MetroFactory
        private val loginModePresenterProvider: LoginModePresenter.MetroFactory
        /**
         * Rageshake preferences presenter factory used by the app developer settings presenter and
         * by one of the root presenter's command parsers in nodeFactories.
         */
        private val defaultRageshakePreferencesPresenterProvider: IntentResolver.MetroFactory

        /**
         * Assignments run top to bottom, and each factory is constructed with the provider objects
         * passed to it, so a field must be assigned before any later line hands it on. Moving a
         * read of a val above its assignment does not compile. Doing the same with a lateinit
         * field compiles but throws UninitializedPropertyAccessException when init reaches that
         * line.
         */
        init {
            contextInstanceProvider = contextInstance
            thisGraphInstance = this
            providesAppCoroutineScopeProvider = provider(AppModule.ProvidesAppCoroutineScopeMetroFactory.INSTANCE)
            // SharedPreferences provider over the application; the unified push store factory
            // later in init is the one reader in this class.
            providesSharedPreferencesProvider = provider(
                AppModule.ProvidesSharedPreferencesMetroFactory(InstanceFactory(contextInstance))
            )
            provideNotificationCompatManagerProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(contextInstance), 28)
            // Network monitor built from the context plus the app scope, so the scope provider on
            // the line above must already be assigned.
            defaultNetworkMonitorProvider = provider(
                SendQueues.MetroFactory(InstanceFactory(contextInstance), providesAppCoroutineScopeProvider, 15)
            )
            providesCoroutineDispatchersProvider = provider(AppModule.ProvidesCoroutineDispatchersMetroFactory.INSTANCE)
            // Session store built from a context-based factory, wrapped inline in its own
            // provider<Any>, together with the dispatchers, which is why the dispatcher provider
            // is assigned just above.
            databaseSessionStoreProvider = provider(
                DefaultScreenTracker.MetroFactory(
                    provider<Any>(DefaultIntentProvider.MetroFactory(InstanceFactory(contextInstance), 6)),
                    providesCoroutineDispatchersProvider,
                    19,
                )
            )
            // Session observer over the session store, the app scope and the dispatchers. It needs
            // all three providers above and is passed on to the work scheduler, analytics, image
            // loader, lock screen service and session preferences store factory.
            defaultSessionObserverProvider = provider(
                CommandParser.MetroFactory(
                    databaseSessionStoreProvider,
                    providesAppCoroutineScopeProvider,
                    providesCoroutineDispatchersProvider,
                    16,
                )
            )
            // Preferences data store factory built from the context alone, so it can be assigned
            // this early and feed every store below.
            defaultPreferencesDataStoreFactoryProvider = provider(
                DefaultAudioFocus.MetroFactory(InstanceFactory(contextInstance), 27)
            )
            // The INSTANCE$1 value of the enterprise service factory class. Build meta and account
            // provider access control take this value, while defaultEnterpriseServiceProvider
            // holds the same class's INSTANCE.
            defaultIsEnterpriseBuildProvider = DefaultEnterpriseService.MetroFactory.`INSTANCE$1`
            providesBuildTypeProvider = provider(AppModule.ProvidesBuildTypeMetroFactory.INSTANCE)
            // Build meta assembled from the context, the build type and the enterprise-build flag.
            // Everything that takes providesBuildMetaProvider depends on these three being
            // assigned first.
            providesBuildMetaProvider = provider(
                AppModule.ProvidesBuildMetaMetroFactory(
                    InstanceFactory(contextInstance),
                    providesBuildTypeProvider,
                    defaultIsEnterpriseBuildProvider,
                )
            )
            // Foreground state factory over the context, kept as a bare factory; the navigation
            // state service on the next line needs it.
            provideAppForegroundStateServiceProvider = DefaultIntentProvider.MetroFactory(InstanceFactory(contextInstance), 10)
            // Navigation state service over the foreground state factory and the app scope. The
            // drawer manager, the second analytics contribution and the session graph's
            // joined-room and logged-in flows read it.
            defaultAppNavigationStateServiceProvider = provider(
                RetrofitFactory.MetroFactory(provideAppForegroundStateServiceProvider, providesAppCoroutineScopeProvider, 13)
            )
            defaultEnterpriseServiceProvider = DefaultEnterpriseService.MetroFactory.INSTANCE
            // The builder's arguments match what follows: no single-element providers and one
            // collection provider, added by the single addCollectionProvider call. The resulting
            // set is built from build meta and the preferences data store factory and becomes the
            // first input of the feature flag service.
            val featureSetBuilder = SetFactory.Builder<Any>(0, 1)
            featureSetBuilder.addCollectionProvider(
                DefaultTestPush.MetroFactory(
                    DefaultScreenTracker.MetroFactory(providesBuildMetaProvider, defaultPreferencesDataStoreFactoryProvider, 5),
                    9,
                )
            )
            // Feature flag service from the feature set, build meta and a singleton-wrapped
            // features provider. Authentication, the sync request builder and notifiable event
            // resolution consult it, as do many session screens, and featureFlagService() and
            // several inject methods return its result.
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
            // User agent built from build meta; authentication, the OkHttp client, the bug
            // reporter and the call screen presenter use it.
            defaultUserAgentProvider = provider(DefaultOAuthUrlParser.MetroFactory(providesBuildMetaProvider, 19))
            // Work manager scheduler from a context-based provider and the session observer.
            // Authentication, the push handler, one migration and the session graph's logout node
            // take it.
            defaultWorkManagerSchedulerProvider = provider(
                DefaultScreenTracker.MetroFactory(
                    provider<Any>(DefaultIntentProvider.MetroFactory(InstanceFactory(contextInstance), 9)),
                    defaultSessionObserverProvider,
                    21,
                )
            )
            defaultSystemClockProvider = DefaultSystemClock.MetroFactory.INSTANCE
            // String provider factory over the application's resources. The OAuth redirect URL,
            // notification creation and call notification resolution use it, and the session graph
            // constructs an identical factory because this field is private.
            androidStringProvider = DefaultTestPush.MetroFactory(
                AppModule.ProvidesResourcesMetroFactory(InstanceFactory(contextInstance)),
                15,
            )
            // OAuth redirect URL factory built on the string provider, so it must follow
            // androidStringProvider. Authentication and the root intent resolver in nodeFactories
            // use it.
            defaultOAuthRedirectUrlProvider = DefaultOAuthRedirectUrlProvider.MetroFactory(androidStringProvider, 0)
            providesBaseDirectoryProvider = AppModule.ProvidesBaseDirectoryMetroFactory(InstanceFactory(contextInstance))
            // Created without a target. The second analytics contribution below needs it, its
            // eventual target is built on the session cache, and the session cache itself takes
            // analytics; the delegate lets analytics be built first.
            defaultGetDatabaseSizesUseCaseProvider = DelegateFactory()
            // Sized for exactly the two addProvider calls that follow and no collection providers.
            // The built set becomes the first input of the analytics service.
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
            // Receives the empty delegate created above rather than a finished use case, which is
            // what allows the analytics service to exist before the session cache it indirectly
            // depends on.
            analyticsSetBuilder.addProvider(
                DefaultAcceptInvite.MetroFactory(
                    InstanceFactory(contextInstance),
                    providesBuildMetaProvider,
                    defaultGetDatabaseSizesUseCaseProvider,
                    defaultAppNavigationStateServiceProvider,
                    15,
                )
            )
            // Analytics service from the two-element set, a store over the preferences data store
            // factory, the app scope and the session observer. Authentication, the session cache,
            // push handling and notification rendering take it, and analyticsService() returns it
            // under the AnalyticsService interface.
            defaultAnalyticsServiceProvider = provider(
                DefaultAnalyticsService.MetroFactory(
                    analyticsSetBuilder.build(),
                    DefaultOAuthRedirectUrlProvider.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 3),
                    providesAppCoroutineScopeProvider,
                    defaultSessionObserverProvider,
                    0,
                )
            )
            // Authentication service provider. Its inputs include analytics, feature flags, the
            // work scheduler and the OAuth redirect URL factory, so it has to come after all of
            // them. The session cache, the classic connection and the login mode,
            // confirm-account-provider and password presenters are built on it.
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
            // Session cache provider from the authentication service, a SyncOrchestrator factory
            // held as a fixed instance, and analytics. The orchestrator factory is built from the
            // foreground state, the network monitor, the dispatchers and analytics, so each of
            // those must be assigned first.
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
            // App preferences store factory from build meta and the preferences data store
            // factory; later services and the accessor casts depend on it.
            defaultAppPreferencesStoreProvider = DefaultScreenTracker.MetroFactory(
                providesBuildMetaProvider,
                defaultPreferencesDataStoreFactoryProvider,
                14,
            )
            // Logging interceptor combining the app preferences store with an HTTP logging
            // interceptor from NetworkModule; the OkHttp client below needs it.
            dynamicHttpLoggingInterceptorProvider = provider(
                DefaultScreenTracker.MetroFactory(
                    defaultAppPreferencesStoreProvider,
                    provider<Any>(NetworkModule.ProvidesHttpLoggingInterceptorMetroFactory.INSTANCE),
                    13,
                )
            )
            // OkHttp client from a factory over the user agent plus the interceptor just built.
            providesOkHttpClientProvider = provider(
                RetrofitFactory.MetroFactory(
                    DefaultOAuthUrlParser.MetroFactory(defaultUserAgentProvider, 18),
                    dynamicHttpLoggingInterceptorProvider,
                    10,
                )
            )
            // Image loader holder built from an OkHttp-backed factory over the context and from
            // the session observer. Notification rendering, call handling, the conversation
            // service, the not-logged-in flow and the root nav-state flow use it.
            defaultImageLoaderHolderProvider = provider(
                RetrofitFactory.MetroFactory(
                    SendQueues.MetroFactory(InstanceFactory(contextInstance), providesOkHttpClientProvider, 26),
                    defaultSessionObserverProvider,
                    9,
                )
            )
            defaultBuildVersionSdkIntProvider = DefaultBuildVersionSdkIntProvider.MetroFactory.INSTANCE
            // Notification bitmap loader factory from the context and the SDK-level provider. It
            // goes to the notification creator, a rendering helper, the call manager and the
            // conversation service.
            defaultNotificationBitmapLoaderProvider = IgnoredUsersTest.MetroFactory(
                InstanceFactory(contextInstance),
                defaultBuildVersionSdkIntProvider,
                2,
            )
            // Current call service from a singleton factory value; the active call manager takes
            // it.
            defaultCurrentCallServiceProvider = provider(DefaultCurrentCallService.MetroFactory.INSTANCE)
            // Call notification event resolver from strings, foreground state and the session
            // cache. The active call manager and the notifiable event resolver both take it, so
            // the session cache must already exist.
            defaultCallNotificationEventResolverProvider = CommandParser.MetroFactory(
                androidStringProvider,
                provideAppForegroundStateServiceProvider,
                matrixSessionCacheProvider,
                13,
            )
            providesLockScreenConfigProvider = DefaultLockScreenEntryPoint.MetroFactory.`INSTANCE$1`
            // Lock screen store over the preferences data store factory and the lock screen
            // configuration. The biometric manager, the PIN code manager and the lock screen
            // service all read it, and the session graph builds an identical factory for its
            // settings screens.
            preferencesLockScreenStoreProvider = DefaultLogoutUseCase.MetroFactory(
                defaultPreferencesDataStoreFactoryProvider,
                providesLockScreenConfigProvider,
                7,
            )
            aESEncryptionDecryptionServiceProvider = KeyStoreSecretKeyRepository.MetroFactory.INSTANCE
            keyStoreSecretKeyRepositoryProvider = provider(KeyStoreSecretKeyRepository.MetroFactory(0))
            // Biometric authenticator manager from the context, the lock screen store and config,
            // the encryption helper, the key store repository and the app scope. It must exist
            // before the lock screen service.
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
            // PIN code manager sharing the key store repository, the encryption helper and the
            // lock screen store with the biometric manager.
            defaultPinCodeManagerProvider = provider(
                CommandParser.MetroFactory(
                    keyStoreSecretKeyRepositoryProvider,
                    aESEncryptionDecryptionServiceProvider,
                    preferencesLockScreenStoreProvider,
                    2,
                )
            )
            // Lock screen service combining the config, store, PIN code manager, app scope,
            // session observer, foreground state and biometric manager. It is assigned after both
            // managers it wraps.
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
            // Active notifications factory over the notification compat manager; the renderer, the
            // drawer manager and a helper of the result processor read it.
            defaultActiveNotificationsProvider = DefaultOAuthUrlParser.MetroFactory(provideNotificationCompatManagerProvider, 22)
            defaultNotificationDisplayerProvider = IgnoredUsersTest.MetroFactory(
                InstanceFactory(contextInstance),
                provideNotificationCompatManagerProvider,
                3,
            )
            // Notification channels provider from the compat manager, strings, context, enterprise
            // service and app preferences store. The notification creator, the result processor
            // and the session notification settings screen use it.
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
            // Notification creator factory taking the context, channels, strings, build meta,
            // bitmap loader and five helper factories. The first helper takes the intent provider
            // and clock; the other four share the context, action ids, strings and clock and
            // differ only in their trailing argument.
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
            // Local renderer factory used only by the drawer manager below. It combines the
            // displayer, a nested factory over the notification creator and active notifications,
            // the enterprise service, the session store and analytics.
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
            // Drawer manager, assigned after the renderer, navigation state, session cache, image
            // loader, active notifications and lock screen service it takes.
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
            // Active call manager over the context, the app scope, a helper built on the session
            // cache, drawer manager and call notification resolver, a helper for call images, the
            // compat manager, the current call service, foreground state, the image loader and the
            // clock. The call entry point and the decline-call receiver use it.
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
            // JSON provider; the retrofit factory, the receiver's push parser and the call screen
            // presenter take it.
            defaultJsonProvider = provider(DefaultJsonProvider.MetroFactory.INSTANCE)
            // Call entry point factory over the context and the active call manager.
            // inject(IncomingCallActivity) casts its result to DefaultElementCallEntryPoint, the
            // result processor takes it, and the session graph's user profile flow builds the same
            // construction.
            defaultElementCallEntryPointProvider = SendQueues.MetroFactory(
                InstanceFactory(contextInstance),
                defaultActiveCallManagerProvider,
                1,
            )
            // Live location coordinator from the context and the clock. It is assigned here and
            // read after init by the session graph and by the live-location service injection.
            liveLocationSharingCoordinatorProvider = provider(
                SendQueues.MetroFactory(InstanceFactory(contextInstance), defaultSystemClockProvider, 7)
            )
            // Per-session preferences store factory provider. The session graph combines it with
            // its session id and scope, and the root nav-state flow and the notification receiver
            // handler use it.
            defaultSessionPreferencesStoreFactoryProvider = provider(
                IgnoredUsersTest.MetroFactory(InstanceFactory(contextInstance), defaultSessionObserverProvider, 1)
            )
            // Notifiable-event handler built on the drawer manager and the app scope; the result
            // processor and the notification broadcast receiver handler take it.
            defaultOnNotifiableEventReceivedProvider = DefaultScreenTracker.MetroFactory(
                defaultNotificationDrawerManagerProvider,
                providesAppCoroutineScopeProvider,
                16,
            )
            // Uses the INSTANCE$1 value of the factory class whose INSTANCE backs
            // diagnosticPushHandlerProvider below; inject(TestNotificationReceiver) hands its
            // result to the receiver.
            notificationClickHandlerProvider = provider(DiagnosticPushHandler.MetroFactory.`INSTANCE$1`)
            defaultFetchPushForegroundServiceManagerProvider = provider(
                DefaultIntentProvider.MetroFactory(InstanceFactory(contextInstance), 3)
            )
            // Push database provider from the context; the push history service and push data
            // store that follow need it.
            providePushDatabaseProvider = provider(DefaultAudioFocus.MetroFactory(InstanceFactory(contextInstance), 29))
            // Push history service factory over the push database, the clock and the context. The
            // result processor, the push handler and the fetch-notifications worker use it.
            defaultPushHistoryServiceProvider = MatrixSessionCache.MetroFactory(
                providePushDatabaseProvider,
                defaultSystemClockProvider,
                InstanceFactory(contextInstance),
                17,
            )
            // Fallback notification factory from the clock; the result processor and the
            // notifiable event resolver take it.
            fallbackNotificationFactoryProvider = DefaultOAuthUrlParser.MetroFactory(defaultSystemClockProvider, 23)
            defaultLocaleChangeObserverProvider = provider(
                DefaultAudioFocus.MetroFactory(InstanceFactory(contextInstance), 2)
            )
            providesTimezoneProvider = DateFormatterModule.ProvidesClockMetroFactory.`INSTANCE$2`
            providesLocaleProvider = DateFormatterModule.ProvidesClockMetroFactory.`INSTANCE$1`
            providesClockProvider = DateFormatterModule.ProvidesClockMetroFactory.INSTANCE
            // Date formatters provider built on the locale change observer. The day formatter and
            // the composite formatter below read it, as does the session graph.
            dateFormattersProvider = provider(DefaultOAuthUrlParser.MetroFactory(defaultLocaleChangeObserverProvider, 9))
            // Local date-time factory from the clock and time zone factory values. Every date
            // formatter part below, the day formatter included, is built on it.
            localDateTimeProvider = DefaultScreenTracker.MetroFactory(providesClockProvider, providesTimezoneProvider, 3)
            defaultDateFormatterDayProvider = RetrofitFactory.MetroFactory(localDateTimeProvider, dateFormattersProvider, 8)
            // Composite date formatter assembled from five parts, each built on the local
            // date-time factory. It is consumed only by the push data store below, and the session
            // graph builds the same chain into its own defaultDateFormatterProvider.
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
            // Push data store combining the push database, the composite date formatter, the
            // dispatchers and the preferences data store factory. The battery optimization store,
            // the push handler and the push service are built on it.
            defaultPushDataStoreProvider = LoginModePresenter.MetroFactory(
                providePushDatabaseProvider,
                dateFormatterFactory,
                providesCoroutineDispatchersProvider,
                defaultPreferencesDataStoreFactoryProvider,
                9,
            )
            defaultMutableBatteryOptimizationStoreProvider = DefaultOAuthUrlParser.MetroFactory(defaultPushDataStoreProvider, 26)
            // User push store factory from the context and the preferences data store factory.
            defaultUserPushStoreFactoryProvider = provider(
                IgnoredUsersTest.MetroFactory(
                    InstanceFactory(contextInstance),
                    defaultPreferencesDataStoreFactoryProvider,
                    6,
                )
            )
            // Notification result processor taking the push history, battery store, fallback
            // notifications, user push store, a helper over active notifications and the
            // displayer, the notifiable-event handler, the call entry point, the channels and the
            // app scope. The push handler and the fetch-notifications worker take it.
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
            // Client secret store over the preferences data store factory; the client secret
            // factory and the push service are built on it.
            dataStorePushClientSecretStoreProvider = DefaultOAuthUrlParser.MetroFactory(
                defaultPreferencesDataStoreFactoryProvider,
                29,
            )
            defaultPushClientSecretProvider = DefaultTestPush.MetroFactory(dataStorePushClientSecretStoreProvider, 13)
            // Push handler from the push data store, client secret, build meta, diagnostic
            // handler, push history, user push store, analytics, clock, work scheduler, a
            // pending-notification request builder factory and the result processor. The request
            // builder factory is held as a fixed instance around a factory over SDK level, network
            // monitor and feature flags.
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
            // Retrofit factory built on the OkHttp client and the JSON provider. The push service
            // and the receiver's gateway resolver both take it.
            retrofitFactoryProvider = RetrofitFactory.MetroFactory(
                DefaultOAuthUrlParser.MetroFactory(providesOkHttpClientProvider, 17),
                defaultJsonProvider,
                0,
            )
            // Unified push store factory over the context and SharedPreferences. The receiver
            // injection casts its result to SharedPreferencesUnifiedPushStore.
            sharedPreferencesUnifiedPushStoreProvider = IgnoredUsersTest.MetroFactory(
                InstanceFactory(contextInstance),
                providesSharedPreferencesProvider,
                5,
            )
            // Pusher subscriber factory over build meta, client secret and user push store.
            // inject(VectorUnifiedPushMessagingReceiver) casts its result to
            // DefaultPusherSubscriber, and the unregister use case takes it.
            defaultPusherSubscriberProvider = CommandParser.MetroFactory(
                providesBuildMetaProvider,
                defaultPushClientSecretProvider,
                defaultUserPushStoreFactoryProvider,
                12,
            )
            // Endpoint registration handler provider; the unified push provider and the receiver
            // injection both read it.
            endpointRegistrationHandlerProvider = provider(EndpointRegistrationHandler.MetroFactory.INSTANCE)
            // Unregister use case from the context, the unified push store and the pusher
            // subscriber. The unified push provider below and the receiver's removed-gateway
            // handler use it.
            defaultUnregisterUnifiedPushUseCaseProvider = MatrixSessionCache.MetroFactory(
                InstanceFactory(contextInstance),
                sharedPreferencesUnifiedPushStoreProvider,
                defaultPusherSubscriberProvider,
                18,
            )
            // Unified push provider factory, wrapped in singleton(...) and passed only to the push
            // service below. It bundles a distributor factory, an endpoint registration factory,
            // the unregister use case, the client secret, the store, and a config built from the
            // last two.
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
            // Push service over a gateway factory built on retrofit, the user push store, the
            // unified push provider, a factory on the user push store, the session observer, the
            // client secret store, the push data store, the battery store and a factory over the
            // enterprise service, notification creator, displayer and session store.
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
            // Throttler built on the app scope; the receiver's removed-gateway handler receives
            // it.
            unifiedPushRemovedGatewayThrottlerProvider = provider(
                DefaultOAuthUrlParser.MetroFactory(providesAppCoroutineScopeProvider, 28)
            )
            // Crash data store factory over the preferences data store factory. The bug reporter,
            // preferencesCrashDataStore() and the root command parser use it.
            preferencesCrashDataStoreProvider = DefaultMigrationStore.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 28)
            // Bug reporter URL factory from the enterprise service and the session store; the bug
            // reporter and the rageshake availability check take it.
            defaultBugReporterUrlProvider = DefaultLogoutUseCase.MetroFactory(
                defaultEnterpriseServiceProvider,
                databaseSessionStoreProvider,
                25,
            )
            defaultScreenshotHolderProvider = provider(DefaultKnockRoom.MetroFactory(InstanceFactory(contextInstance), 20))
            // Tracing service factory from build meta. tracingService() casts its result to
            // RustTracingService, and the bug reporter takes it.
            rustTracingServiceProvider = DefaultOAuthUrlParser.MetroFactory(providesBuildMetaProvider, 14)
            // Bug reporter with thirteen inputs: context, scope, screenshot holder, crash store,
            // dispatchers, OkHttp client, user agent, session store, build meta, URL factory, SDK
            // metadata, session cache and tracing service. It comes after all of them.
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
            // Log files remover built on the bug reporter. It enters the migration set directly,
            // and also through appMigration01Provider, which itself is added to the set twice.
            defaultLogFilesRemoverProvider = DefaultMigrationStore.MetroFactory(defaultBugReporterProvider, 29)
            appMigration01Provider = DefaultTestPush.MetroFactory(defaultLogFilesRemoverProvider, 7)
            // Local store factory used to build the announcement service below; the root flow
            // factory in nodeFactories takes that service.
            val announcementStoreFactory = DefaultMigrationStore.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 1)
            defaultAnnouncementServiceProvider = RetrofitFactory.MetroFactory(
                announcementStoreFactory,
                DefaultTestPush.MetroFactory(announcementStoreFactory, 1),
                1,
            )
            val migrationStoreFactory = DefaultMigrationStore.MetroFactory(defaultPreferencesDataStoreFactoryProvider, 0)
            // The first builder argument counts the ten addProvider calls below, and the second
            // counts the collection providers, of which there are none.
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
            migrationSetBuilder.addProvider(appMigration01Provider)
            // Migration presenter built from the migration store and the ten-element set;
            // migrationEntryPoint() is its only reader.
            migrationPresenterProvider = provider(
                RetrofitFactory.MetroFactory(migrationStoreFactory, migrationSetBuilder.build(), 6)
            )
            // Seen-invites store factory over the context and the session observer; the session
            // graph pairs it with its client to get a per-session store.
            defaultSeenInvitesStoreFactoryProvider = provider(
                SendQueues.MetroFactory(InstanceFactory(contextInstance), defaultSessionObserverProvider, 3)
            )
            deviceUnlockCallbackHolderProvider = provider(DeviceUnlockCallbackHolder.MetroFactory.INSTANCE)
            // Account provider data source over the enterprise service, the app preferences store
            // and the app scope. The login flow, onboarding, confirm-account-provider, classic and
            // password screens and the history saver read it.
            accountProviderDataSourceProvider = provider(
                CommandParser.MetroFactory(
                    defaultEnterpriseServiceProvider,
                    defaultAppPreferencesStoreProvider,
                    providesAppCoroutineScopeProvider,
                    3,
                )
            )
            // Element classic connection from a context-based factory, the app scope, the
            // authentication service and a factory over the client builder.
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
            // This provider and the next two share one factory class over the context and differ
            // only in their trailing argument, giving rageshake, clipboard helper and date-time
            // observer separate providers.
            defaultRageShakeProvider = provider(DefaultKnockRoom.MetroFactory(InstanceFactory(contextInstance), 19))
            androidClipboardHelperProvider = provider(DefaultKnockRoom.MetroFactory(InstanceFactory(contextInstance), 25))
            defaultDateTimeObserverProvider = provider(DefaultKnockRoom.MetroFactory(InstanceFactory(contextInstance), 28))
            databaseCacheStoreProvider = provider(
                DefaultOAuthUrlParser.MetroFactory(
                    provider<Any>(DefaultAudioFocus.MetroFactory(InstanceFactory(contextInstance), 1)),
                    8,
                )
            )
            // Duration formatter over the locale change observer and the locale factory value.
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
            // Full-screen intent permissions presenter from SDK level, a context-based factory,
            // build meta, the compat manager and the preferences data store factory. The session
            // home flow and notification settings use it.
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
            // Permission state provider over the context and the permissions store. The session
            // FTUE service, both local network advisors and both notifications opt-in entries take
            // it.
            defaultPermissionStateProvider = provider(
                SendQueues.MetroFactory(InstanceFactory(contextInstance), defaultPermissionsStoreProvider, 29)
            )
            defaultPermalinkParserProvider = DefaultPermalinkParser.MetroFactory(0)
            // Notifiable event resolver combining strings, the session cache, a media repository
            // factory over the cache directory, the context, the permalink parser, the call
            // notification resolver, fallback notifications, feature flags and the session store.
            // In this class only the fetch-notifications worker's bundle reads it.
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
            // Notification conversation service over the context, intent provider, bitmap loader,
            // session cache, image loader, lock screen service, session observer and app scope.
            // The session home and logged-in flows read it.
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
            // Cold start watcher over analytics and the app scope; the not-logged-in flow, root
            // flow and session home flow take it.
            defaultAnalyticsColdStartWatcherProvider = provider(
                DefaultScreenTracker.MetroFactory(defaultAnalyticsServiceProvider, providesAppCoroutineScopeProvider, 22)
            )
            defaultAppErrorStateServiceProvider = provider(
                DefaultOAuthRedirectUrlProvider.MetroFactory(androidStringProvider, 5)
            )
            // Account provider access control from both enterprise factory values: INSTANCE$1,
            // which also feeds build meta, and INSTANCE.
            defaultAccountProviderAccessControlProvider = DefaultLogoutUseCase.MetroFactory(
                defaultIsEnterpriseBuildProvider,
                defaultEnterpriseServiceProvider,
                9,
            )
            // Rageshake availability built on the bug reporter URL factory. Onboarding, a root
            // command parser and the rageshake preferences presenter use it.
            defaultRageshakeFeatureAvailabilityProvider = DefaultMigrationStore.MetroFactory(defaultBugReporterUrlProvider, 27)
            // History saver over the account provider data source and the app preferences store.
            // It is used by the login mode presenter and the password presenter.
            saveAccountProviderToHistoryProvider = DefaultLogoutUseCase.MetroFactory(
                accountProviderDataSourceProvider,
                defaultAppPreferencesStoreProvider,
                10,
            )
            // One permissions presenter factory instance, built over the permissions store and a
            // context-based factory. The local network gate and the notifications opt-in entry
            // share it.
            permissionsPresenterFactoryProvider = InstanceFactory(
                DefaultPermissionsPresenter.Factory.Impl(
                    SignedOutPresenter.MetroFactory(
                        defaultPermissionsStoreProvider,
                        DefaultAudioFocus.MetroFactory(InstanceFactory(contextInstance), 26),
                    )
                )
            )
            // Local network permission gate from an advisor over permission state and SDK level,
            // plus the permissions presenter factory. The login mode and confirm-account-provider
            // presenters use it.
            localNetworkPermissionGateProvider = DefaultLogoutUseCase.MetroFactory(
                IntentResolver.MetroFactory(
                    RoomListFiltersPresenter.MetroFactory(1),
                    defaultPermissionStateProvider,
                    defaultBuildVersionSdkIntProvider,
                    9,
                ),
                permissionsPresenterFactoryProvider,
                11,
            )
            // Login mode presenter factory over the OAuth action flow, authentication, the local
            // network gate and the history saver, so those four are assigned above it.
            loginModePresenterProvider = LoginModePresenter.MetroFactory(
                defaultOAuthActionFlowProvider,
                rustMatrixAuthenticationServiceProvider,
                localNetworkPermissionGateProvider,
                saveAccountProviderToHistoryProvider,
                0,
            )
            // Rageshake preferences presenter from the rageshake provider, a preferences-backed
            // factory and the availability check; it is the last factory assigned before the
            // delegate binding that ends init.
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

        /**
         * Returns the analytics provider's result under the AnalyticsService interface.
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
         * Builds a new DefaultCacheCleaner on every call from the app scope, the dispatchers and
         * the cache directory. The cast to File depends on the cache directory factory producing a
         * File.
         */
        fun cacheCleaner(): DefaultCacheCleaner {
            return DefaultCacheCleaner(
                providesAppCoroutineScopeProvider.invoke(),
                providesCoroutineDispatchersProvider.invoke(),
                providesCacheDirectoryProvider.invoke() as File,
            )
        }

        /**
         * Returns a new QrCodeLoginGraphImpl bound to this graph on every call.
         */
        fun create(): QrCodeLoginGraph {
            return QrCodeLoginGraphImpl(this)
        }

        /**
         * Constructs a fresh DefaultEnterpriseService on each call instead of invoking
         * defaultEnterpriseServiceProvider; several inject methods do the same.
         */
        fun enterpriseService(): DefaultEnterpriseService {
            return DefaultEnterpriseService()
        }

        fun featureFlagService(): DefaultFeatureFlagService {
            return defaultFeatureFlagServiceProvider.invoke()
        }

        /**
         * Returns a new DefaultSessionGraphFactory holding this graph on each call.
         */
        fun getSessionGraphFactory(): DefaultSessionGraphFactory {
            return DefaultSessionGraphFactory(thisGraphInstance, 1)
        }

        /**
         * Builds a two-entry map keyed by worker class, creating new factories on every call. Both
         * values go through InstanceFactory(...).invoke(), which returns the wrapped factory
         * itself.
         */
        fun getWorkerProviders(): Map<KClass<*>, VacuumDatabaseWorker.Factory.Impl> = buildMap(2) {
            // Context provider for the fetch-notifications worker's factory; the vacuum worker
            // gets its own below.
            val contextFactory = InstanceFactory(contextInstanceProvider)
            // Per-call factory over the session cache, feature flags, foreground state and
            // dispatchers, passed into the fetch-notifications worker's factory.
            val loginModePresenterFactory = LoginModePresenter.MetroFactory(
                matrixSessionCacheProvider,
                defaultFeatureFlagServiceProvider,
                provideAppForegroundStateServiceProvider,
                providesCoroutineDispatchersProvider,
                8,
            )
            // Bundles the nine inputs of the fetch-notifications worker's factory: context, push
            // history, network monitor, notifiable event resolver, the factory above, result
            // processor, analytics, clock and foreground service manager.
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
            put(
                FetchPendingNotificationsWorker::class,
                InstanceFactory(VacuumDatabaseWorker.Factory.Impl(1, annotationManager)).invoke(),
            )
            val vacuumContextFactory = InstanceFactory(contextInstanceProvider)
            // The vacuum worker's factory needs only the context, the session cache and analytics.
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
         * Fills the unified push receiver's fields from the providers at call time, so the
         * receiver gets whatever they supply at that moment. It must run after init, since several
         * fields read here are lateinit.
         */
        fun inject(receiver: VectorUnifiedPushMessagingReceiver) {
            // The push parser wraps the JSON provider's result.
            val jsonProvider = defaultJsonProvider.invoke()
            receiver.pushParser = WidgetMessageSerializer(jsonProvider, 1)
            receiver.pushHandler = defaultPushHandlerProvider.invoke()
            receiver.unifiedPushStore = sharedPreferencesUnifiedPushStoreProvider.invoke() as SharedPreferencesUnifiedPushStore
            DefaultUnifiedPushGatewayResolver.NoMatrixGatewayResp
            // Gateway resolver chain: the retrofit factory, then a push gateway API factory over
            // it, then the resolver combining that with the dispatchers.
            val retrofitFactory = retrofitFactoryProvider.invoke() as RetrofitFactory
            val pushGatewayApiFactory = DefaultPushGatewayApiFactory(retrofitFactory, 1)
            val dispatchers = providesCoroutineDispatchersProvider.invoke()
            receiver.unifiedPushGatewayResolver = DefaultUnifiedPushGatewayResolver(pushGatewayApiFactory, dispatchers)
            // The unified push store is read a second time for the URL resolver instead of reusing
            // the value assigned to unifiedPushStore.
            val store = sharedPreferencesUnifiedPushStoreProvider.invoke() as SharedPreferencesUnifiedPushStore
            FD.DEFAULT
            val enterpriseService = DefaultEnterpriseService()
            FD(28, enterpriseService)
            // Gateway URL resolver object whose databaseSecretProvider property is set to the
            // store just read before it is given to the receiver.
            val gatewayUrlResolver = ReplaceDatabaseKey()
            gatewayUrlResolver.databaseSecretProvider = store
            receiver.unifiedPushGatewayUrlResolver = gatewayUrlResolver
            // New-gateway handler built from the pusher subscriber, the user push store, the
            // client secret and the session cache, each read now.
            val pusherSubscriber = defaultPusherSubscriberProvider.invoke() as DefaultPusherSubscriber
            val userPushStoreFactory = defaultUserPushStoreFactoryProvider.invoke()
            val pushClientSecret = defaultPushClientSecretProvider.invoke() as DefaultPushClientSecret
            val matrixClientProvider: MatrixClientProvider = matrixSessionCacheProvider.invoke()
            receiver.newGatewayHandler = DefaultSocket(pusherSubscriber, userPushStoreFactory, pushClientSecret, matrixClientProvider)
            // Inputs of the removed-gateway handler; the client secret and the session cache are
            // invoked again here rather than reused from the new-gateway handler.
            val unregisterUseCase = defaultUnregisterUnifiedPushUseCaseProvider.invoke() as DefaultUnregisterUnifiedPushUseCase
            val removedGatewayClientSecret = defaultPushClientSecretProvider.invoke() as DefaultPushClientSecret
            val removedGatewayClientProvider: MatrixClientProvider = matrixSessionCacheProvider.invoke()
            val pushService = defaultPushServiceProvider.invoke()
            val throttler = unifiedPushRemovedGatewayThrottlerProvider.invoke()
            // The handler is an object whose five properties are assigned one by one: the
            // unregister use case, the client secret, the client provider, the push service and
            // the throttler.
            val removedGatewayHandler = PropagationContext()
            removedGatewayHandler.traceId = unregisterUseCase
            removedGatewayHandler.spanId = removedGatewayClientSecret
            removedGatewayHandler.parentSpanId = removedGatewayClientProvider
            removedGatewayHandler.sampled = pushService
            removedGatewayHandler.baggage = throttler
            receiver.removedGatewayHandler = removedGatewayHandler
            // The last three receiver fields come straight from providers: the endpoint
            // registration handler, the foreground service manager and the app scope.
            receiver.endpointRegistrationHandler = endpointRegistrationHandlerProvider.invoke()
            receiver.fetchPushForegroundServiceManager = defaultFetchPushForegroundServiceManagerProvider.invoke()
            receiver.coroutineScope = providesAppCoroutineScopeProvider.invoke()
        }

        fun lockScreenService(): DefaultLockScreenService {
            return defaultLockScreenServiceProvider.invoke()
        }

        /**
         * Invokes the migration presenter provider and returns it wrapped in a new
         * LogoutNode.MetroFactory.
         */
        fun migrationEntryPoint(): LogoutNode.MetroFactory {
            return LogoutNode.MetroFactory(migrationPresenterProvider.invoke())
        }

        /**
         * Builds a new 26-entry map per call from node class to assisted factory. Each value comes
         * from InstanceFactory(...).invoke(), which hands back the factory object itself. The
         * session graph's map contains all 26 of these keys, with its own wiring, plus 67 more.
         */
        override fun nodeFactories(): Map<KClass<*>, Any> {
            return buildMap(26) {
                // This entry and RootNode use AboutNode_AssistedFactory.Impl with a false flag and
                // a number; the session map builds the same two keys without the flag.
                put(
                    DependenciesDetailsNode::class,
                    InstanceFactory(AboutNode_AssistedFactory.Impl(false, 1)).invoke()
                )
                put(
                    ViewFolderFlowNode::class,
                    InstanceFactory(ViewFolderFlowNode_AssistedFactory.Impl(0)).invoke()
                )

                // Login flow inputs: the account provider data source, the OAuth action flow, the
                // app scope, the classic connection and a DefaultCacheService factory value.
                val loginFlowContext = PropagationContext(
                    accountProviderDataSourceProvider,
                    defaultOAuthActionFlowProvider,
                    providesAppCoroutineScopeProvider,
                    defaultElementClassicConnectionProvider,
                    DefaultCacheService.MetroFactory.`INSTANCE$1`
                )
                put(
                    LoginFlowNode::class,
                    InstanceFactory(LogoutNode_AssistedFactory.Impl(7, loginFlowContext)).invoke()
                )

                // Licenses list factory: a context-and-dispatchers factory wrapped twice, then
                // handed to the node's assisted factory.
                val licensesSendQueues = SendQueues.MetroFactory(
                    InstanceFactory(contextInstanceProvider),
                    providesCoroutineDispatchersProvider,
                    5
                )
                val licensesPool = Pool(25, DefaultTestPush.MetroFactory(licensesSendQueues, 3))
                put(
                    DependencyLicensesListNode::class,
                    InstanceFactory(RootFlowNode_AssistedFactory.Impl(20, licensesPool)).invoke()
                )

                // The not-logged-in flow takes only the image loader holder and the cold start
                // watcher.
                val notLoggedInFactory = NotLoggedInFlowNode.MetroFactory(
                    defaultImageLoaderHolderProvider,
                    defaultAnalyticsColdStartWatcherProvider
                )
                put(
                    NotLoggedInFlowNode::class,
                    InstanceFactory(RootFlowNode_AssistedFactory.Impl(3, notLoggedInFactory)).invoke()
                )

                // Account selection is built from a factory over the session store alone.
                val replaceDatabaseKey = ReplaceDatabaseKey(
                    DefaultOAuthUrlParser.MetroFactory(databaseSessionStoreProvider, 7)
                )
                put(
                    AccountSelectNode::class,
                    InstanceFactory(ShareNode_AssistedFactory.Impl(24, replaceDatabaseKey)).invoke()
                )

                // Bug report flow factory around a new DefaultBugReportEntryPoint; the session map
                // constructs that entry point with no arguments.
                put(
                    BugReportFlowNode::class,
                    InstanceFactory(BugReportFlowNode_AssistedFactory.Impl(DefaultBugReportEntryPoint(0))).invoke()
                )
                put(
                    DependenciesFlowNode::class,
                    InstanceFactory(DependenciesFlowNode_AssistedFactory.Impl(0)).invoke()
                )

                // Onboarding presenter inputs: build meta, enterprise service, account provider
                // access control, rageshake availability, the login mode presenter, a
                // context-based factory, the session store and the account provider data source.
                val onBoardingScope = TransformScopeImpl(
                    providesBuildMetaProvider,
                    defaultEnterpriseServiceProvider,
                    defaultAccountProviderAccessControlProvider,
                    defaultRageshakeFeatureAvailabilityProvider,
                    loginModePresenterProvider,
                    DefaultKnockRoom.MetroFactory(InstanceFactory(contextInstanceProvider), 9),
                    databaseSessionStoreProvider,
                    accountProviderDataSourceProvider
                )
                // The presenter factory is held as a fixed instance and then wrapped in a node
                // factory; the same layering repeats for the other presenter-backed screens below.
                val onBoardingNodeFactory = SignedOutNode.MetroFactory(
                    InstanceFactory(OnBoardingPresenter.Factory.Impl(onBoardingScope))
                )
                put(
                    OnBoardingNode::class,
                    InstanceFactory(LogoutNode_AssistedFactory.Impl(15, onBoardingNodeFactory)).invoke()
                )

                // Classic flow factory over the classic connection and the session store.
                val classicFlowFactory = LogoutNode.MetroFactory(
                    DefaultLogoutUseCase.MetroFactory(
                        defaultElementClassicConnectionProvider,
                        databaseSessionStoreProvider,
                        13
                    )
                )
                put(
                    ClassicFlowNode::class,
                    InstanceFactory(LogoutNode_AssistedFactory.Impl(10, classicFlowFactory)).invoke()
                )

                // permissionsPresenterFactoryProvider is typed InstanceFactory<*>, so the compiler does not check what
                // it holds at this call.
                val notificationsOptInOrchestrator = SyncOrchestrator.MetroFactory(
                    permissionsPresenterFactoryProvider,
                    providesAppCoroutineScopeProvider,
                    defaultPermissionStateProvider,
                    defaultBuildVersionSdkIntProvider
                )
                // Notifications opt-in node factory; besides the permissions presenter factory,
                // its orchestrator takes the app scope, permission state and SDK level.
                val notificationsOptInNodeFactory = SignedOutNode.MetroFactory(
                    InstanceFactory(NotificationsOptInPresenter.Factory.Impl(notificationsOptInOrchestrator))
                )
                put(
                    NotificationsOptInNode::class,
                    InstanceFactory(RootFlowNode_AssistedFactory.Impl(13, notificationsOptInNodeFactory)).invoke()
                )

                // Confirm-account-provider uses two login-mode factories: the shared
                // loginModePresenterProvider and this one over authentication, the account
                // provider data source, access control and the local network gate.
                val confirmLoginModeFactory = LoginModePresenter.MetroFactory(
                    rustMatrixAuthenticationServiceProvider,
                    accountProviderDataSourceProvider,
                    defaultAccountProviderAccessControlProvider,
                    localNetworkPermissionGateProvider,
                    2
                )
                val confirmContext = PropagationContext(
                    accountProviderDataSourceProvider,
                    loginModePresenterProvider,
                    confirmLoginModeFactory,
                    defaultAppPreferencesStoreProvider,
                    defaultEnterpriseServiceProvider
                )
                val confirmNodeFactory = SignedOutNode.MetroFactory(
                    InstanceFactory(ConfirmAccountProviderPresenter.Factory.Impl(confirmContext))
                )
                put(
                    ConfirmAccountProviderNode::class,
                    InstanceFactory(LogoutNode_AssistedFactory.Impl(13, confirmNodeFactory)).invoke()
                )

                // The missing key backup screen depends only on build meta.
                val missingKeyBackupFactory = LogoutNode.MetroFactory(
                    DefaultMigrationStore.MetroFactory(providesBuildMetaProvider, 11)
                )
                put(
                    MissingKeyBackupNode::class,
                    InstanceFactory(LogoutNode_AssistedFactory.Impl(12, missingKeyBackupFactory)).invoke()
                )

                // View-file presenter inputs: three factories over the dispatchers, two of which
                // also take the context and one of those build meta.
                val viewFileScopeView = CombinedScopeView(
                    DefaultOAuthUrlParser.MetroFactory(providesCoroutineDispatchersProvider, 6),
                    MatrixSessionCache.MetroFactory(
                        InstanceFactory(contextInstanceProvider),
                        providesCoroutineDispatchersProvider,
                        providesBuildMetaProvider,
                        10
                    ),
                    SendQueues.MetroFactory(
                        InstanceFactory(contextInstanceProvider),
                        providesCoroutineDispatchersProvider,
                        20
                    ),
                    6
                )
                val viewFileNodeFactory = SignedOutNode.MetroFactory(
                    InstanceFactory(ViewFilePresenter.Factory.Impl(viewFileScopeView))
                )
                put(
                    ViewFileNode::class,
                    InstanceFactory(ShareNode_AssistedFactory.Impl(22, viewFileNodeFactory)).invoke()
                )

                // The QR-code login flow receives this graph itself plus the dispatchers; create()
                // on this class returns a QrCodeLoginGraphImpl over the same graph.
                val qrCodeLoginFactory = ShareNode.MetroFactory(
                    InstanceFactory(thisGraphInstance),
                    providesCoroutineDispatchersProvider
                )
                put(
                    QrCodeLoginFlowNode::class,
                    InstanceFactory(LogoutNode_AssistedFactory.Impl(8, qrCodeLoginFactory)).invoke()
                )

                // Login-with-classic orchestrator over the login mode presenter, the classic
                // connection, the account provider data source and build meta.
                val loginWithClassicOrchestrator = SyncOrchestrator.MetroFactory(
                    loginModePresenterProvider,
                    defaultElementClassicConnectionProvider,
                    accountProviderDataSourceProvider,
                    providesBuildMetaProvider
                )
                val loginWithClassicNodeFactory = SignedOutNode.MetroFactory(
                    InstanceFactory(LoginWithClassicPresenter.Factory.Impl(loginWithClassicOrchestrator))
                )
                put(
                    LoginWithClassicNode::class,
                    InstanceFactory(LogoutNode_AssistedFactory.Impl(11, loginWithClassicNodeFactory)).invoke()
                )

                // View-folder wiring: a context and SDK-level factory, a factory combining it with
                // the dispatchers, and build meta, joined in one object before the presenter
                // factory.
                val viewFolderSendQueues = SendQueues.MetroFactory(
                    InstanceFactory(contextInstanceProvider),
                    defaultBuildVersionSdkIntProvider,
                    21
                )
                val viewFolderLock = FileLock(
                    DefaultLogoutUseCase.MetroFactory(viewFolderSendQueues, providesCoroutineDispatchersProvider, 28),
                    providesBuildMetaProvider
                )
                val viewFolderNodeFactory = SignedOutNode.MetroFactory(
                    InstanceFactory(ViewFolderPresenter.Factory.Impl(viewFolderLock))
                )
                put(
                    ViewFolderNode::class,
                    InstanceFactory(ShareNode_AssistedFactory.Impl(23, viewFolderNodeFactory)).invoke()
                )

                // RootNode takes no providers, only the flag and number passed to
                // AboutNode_AssistedFactory.Impl.
                put(
                    RootNode::class,
                    InstanceFactory(AboutNode_AssistedFactory.Impl(false, 4)).invoke()
                )

                // The signed-out presenter needs only the session store and build meta.
                val signedOutPresenterFactory = SignedOutPresenter.MetroFactory(
                    databaseSessionStoreProvider,
                    providesBuildMetaProvider
                )
                val signedOutNodeFactory = SignedOutNode.MetroFactory(
                    InstanceFactory(SignedOutPresenter.Factory.Impl(signedOutPresenterFactory))
                )
                put(
                    SignedOutNode::class,
                    InstanceFactory(ShareNode_AssistedFactory.Impl(8, signedOutNodeFactory)).invoke()
                )

                // Bug report presenter factory over the bug reporter, the crash data store, the
                // screenshot holder and the app scope; the bug reporter provider is passed again
                // alongside it.
                val bugReportPresenterFactory = LoginModePresenter.MetroFactory(
                    defaultBugReporterProvider,
                    preferencesCrashDataStoreProvider,
                    defaultScreenshotHolderProvider,
                    providesAppCoroutineScopeProvider,
                    4
                )
                val bugReportSvg = AndroidSvg(18, bugReportPresenterFactory, defaultBugReporterProvider)
                put(
                    BugReportNode::class,
                    InstanceFactory(LabsNode_AssistedFactory.Impl(11, bugReportSvg)).invoke()
                )

                // App developer settings presenter over feature flags, the rageshake preferences
                // presenter, the app preferences store and build meta, paired with the no-op extra
                // options renderer.
                val appDeveloperSettingsPresenterFactory = LoginModePresenter.MetroFactory(
                    defaultFeatureFlagServiceProvider,
                    defaultRageshakePreferencesPresenterProvider,
                    defaultAppPreferencesStoreProvider,
                    providesBuildMetaProvider,
                    3
                )
                val appDeveloperSettingsFactory = NotLoggedInFlowNode.MetroFactory(
                    appDeveloperSettingsPresenterFactory,
                    NoopExtraDeveloperOptionsRenderer.MetroFactory
                )
                put(
                    AppDeveloperSettingsNode::class,
                    InstanceFactory(LabsNode_AssistedFactory.Impl(6, appDeveloperSettingsFactory)).invoke()
                )

                // Root flow wiring starts here, with a nav-state flow factory over the session
                // store, cache service, session cache, image loader and session preferences store
                // factory.
                val rootNavStateFlowFactory = RootNavStateFlowFactory.MetroFactory(
                    databaseSessionStoreProvider,
                    defaultCacheServiceProvider,
                    matrixSessionCacheProvider,
                    defaultImageLoaderHolderProvider,
                    defaultSessionPreferencesStoreFactoryProvider,
                    0
                )
                // Two command parsers feed the root presenter: this one over build meta, the crash
                // store and rageshake availability, the next over the screenshot holder, rageshake
                // and its preferences presenter.
                val rootCrashCommandParser = CommandParser.MetroFactory(
                    providesBuildMetaProvider,
                    preferencesCrashDataStoreProvider,
                    defaultRageshakeFeatureAvailabilityProvider,
                    7
                )
                val rootRageshakeCommandParser = CommandParser.MetroFactory(
                    defaultScreenshotHolderProvider,
                    defaultRageShakeProvider,
                    defaultRageshakePreferencesPresenterProvider,
                    8
                )
                // Root presenter combining the two parsers with the app error state, analytics and
                // SDK metadata.
                val rootPresenterFactory = RootPresenter.MetroFactory(
                    rootCrashCommandParser,
                    rootRageshakeCommandParser,
                    defaultAppErrorStateServiceProvider,
                    defaultAnalyticsServiceProvider,
                    rustSdkMetadataProvider,
                    0
                )
                // Intent resolver inputs: a nested factory over the OAuth redirect URL factory,
                // the permalink parser and a context-based factory.
                val rootTestPush = DefaultTestPush.MetroFactory(
                    DefaultOAuthUrlParser.MetroFactory(defaultOAuthRedirectUrlProvider, 0),
                    10
                )
                val rootKnockRoom = DefaultKnockRoom.MetroFactory(InstanceFactory(contextInstanceProvider), 23)
                val rootIntentResolver = IntentResolver.MetroFactory(
                    rootTestPush,
                    defaultPermalinkParserProvider,
                    rootKnockRoom,
                    0
                )
                // Root flow factory with twelve inputs, mixing init fields (session store, access
                // control, session cache, OAuth flow, feature flags, announcements, analytics,
                // cold start watcher, app scope) with the three local factories above.
                val rootFlowNodeFactory = RootFlowNode.MetroFactory(
                    databaseSessionStoreProvider,
                    defaultAccountProviderAccessControlProvider,
                    rootNavStateFlowFactory,
                    matrixSessionCacheProvider,
                    rootPresenterFactory,
                    rootIntentResolver,
                    defaultOAuthActionFlowProvider,
                    defaultFeatureFlagServiceProvider,
                    defaultAnnouncementServiceProvider,
                    defaultAnalyticsServiceProvider,
                    defaultAnalyticsColdStartWatcherProvider,
                    providesAppCoroutineScopeProvider
                )
                put(
                    RootFlowNode::class,
                    InstanceFactory(RootFlowNode_AssistedFactory.Impl(0, rootFlowNodeFactory)).invoke()
                )

                // The logged-in app-scope flow gets a session graph factory over this graph plus
                // the image loader holder.
                val loggedInSvg = AndroidSvg(
                    12,
                    DefaultSessionGraphFactory.MetroFactory(InstanceFactory(thisGraphInstance)),
                    defaultImageLoaderHolderProvider
                )
                put(
                    LoggedInAppScopeFlowNode::class,
                    InstanceFactory(RootFlowNode_AssistedFactory.Impl(1, loggedInSvg)).invoke()
                )

                // Analytics opt-in factory over build meta and analytics.
                val analyticsOptInPool = Pool(
                    21,
                    DefaultLogoutUseCase.MetroFactory(providesBuildMetaProvider, defaultAnalyticsServiceProvider, 1)
                )
                put(
                    AnalyticsOptInNode::class,
                    InstanceFactory(RootFlowNode_AssistedFactory.Impl(8, analyticsOptInPool)).invoke()
                )

                // Login password presenter over authentication, the account provider data source
                // and the history saver.
                val loginPasswordPresenterFactory = UserProfileNode.MetroFactory(
                    rustMatrixAuthenticationServiceProvider,
                    accountProviderDataSourceProvider,
                    saveAccountProviderToHistoryProvider
                )
                val loginPasswordNodeFactory = SignedOutNode.MetroFactory(
                    InstanceFactory(LoginPasswordPresenter.Factory.Impl(loginPasswordPresenterFactory))
                )
                put(
                    LoginPasswordNode::class,
                    InstanceFactory(LogoutNode_AssistedFactory.Impl(14, loginPasswordNodeFactory)).invoke()
                )

                // Choose-account-provider factory over the enterprise service and the shared login
                // mode presenter.
                val chooseAccountProviderFactory = LogoutNode.MetroFactory(
                    DefaultLogoutUseCase.MetroFactory(defaultEnterpriseServiceProvider, loginModePresenterProvider, 12)
                )
                put(
                    ChooseAccountProviderNode::class,
                    InstanceFactory(LogoutNode_AssistedFactory.Impl(9, chooseAccountProviderFactory)).invoke()
                )
            }
        }

        /**
         * Casts the bare factory's result to DefaultAppPreferencesStore, which throws
         * ClassCastException if that factory yields another type; preferencesCrashDataStore() and
         * tracingService() below follow the same pattern.
         */
        public fun preferencesStore(): DefaultAppPreferencesStore {
            return defaultAppPreferencesStoreProvider() as DefaultAppPreferencesStore
        }

        public fun preferencesCrashDataStore(): PreferencesCrashDataStore {
            return preferencesCrashDataStoreProvider() as PreferencesCrashDataStore
        }

        public fun tracingService(): RustTracingService {
            return rustTracingServiceProvider() as RustTracingService
        }

        /**
         * Builds a new RustInitPlatformService on every call from build meta.
         */
        public fun platformService(): RustInitPlatformService {
            return RustInitPlatformService(
                    providesBuildMetaProvider(),
                    0,
            )
        }

        /**
         * Returns the snackbar dispatcher provider's result.
         */
        public fun snackbarDispatcher(): SnackbarDispatcher {
            return provideSnackbarDispatcherProvider()
        }

        /**
         * Injects a freshly built PIN unlock presenter factory, the lock screen service, the app
         * preferences store, feature flags, a new enterprise service and build meta. The session
         * graph builds the same presenter factory chain once for its PIN unlock and device unlock
         * nodes.
         */
        public fun inject(activity: PinUnlockActivity) {
            activity.presenterFactory = InstanceFactory(
                    PinUnlockPresenterFactoryImpl(
                        PropagationContext(
                            defaultPinCodeManagerProvider,
                            defaultBiometricAuthenticatorManagerProvider,
                            DefaultLogoutUseCaseMetroFactory(databaseSessionStoreProvider, matrixSessionCacheProvider, 0),
                            providesAppCoroutineScopeProvider,
                            DefaultLogoutUseCaseMetroFactory(
                                defaultBiometricAuthenticatorManagerProvider,
                                defaultPinCodeManagerProvider,
                                8,
                            ),
                        )
                    )
            ).invoke()
            activity.lockScreenService = defaultLockScreenServiceProvider()
            activity.appPreferencesStore = defaultAppPreferencesStoreProvider() as DefaultAppPreferencesStore
            activity.featureFlagService = defaultFeatureFlagServiceProvider()
            activity.enterpriseService = DefaultEnterpriseService()
            activity.buildMeta = providesBuildMetaProvider()
        }

        /**
         * Hands the active call manager and the app scope to the decline-call receiver.
         */
        public fun inject(receiver: DeclineCallBroadcastReceiver) {
            receiver.activeCallManager = defaultActiveCallManagerProvider()
            receiver.appCoroutineScope = providesAppCoroutineScopeProvider()
        }

        /**
         * Injects the call entry point (cast to DefaultElementCallEntryPoint), the call manager,
         * preferences, feature flags, a new enterprise service, build meta and the app scope.
         */
        public fun inject(activity: IncomingCallActivity) {
            activity.elementCallEntryPoint = defaultElementCallEntryPointProvider() as DefaultElementCallEntryPoint
            activity.activeCallManager = defaultActiveCallManagerProvider()
            activity.appPreferencesStore = defaultAppPreferencesStoreProvider() as DefaultAppPreferencesStore
            activity.featureFlagService = defaultFeatureFlagServiceProvider()
            activity.enterpriseService = DefaultEnterpriseService()
            activity.buildMeta = providesBuildMetaProvider()
            activity.appCoroutineScope = providesAppCoroutineScopeProvider()
        }

        /**
         * Gives the live-location service its coordinator, a notification creator built now from
         * the application and build meta, the preferences store, foreground state (cast to
         * DefaultAppForegroundStateService) and the app scope.
         */
        public fun inject(service: LiveLocationSharingService) {
            service.coordinator = liveLocationSharingCoordinatorProvider()
            service.notificationCreator = PlatformAutofillManagerImpl(contextInstance, providesBuildMetaProvider())
            service.appPreferencesStore = defaultAppPreferencesStoreProvider() as DefaultAppPreferencesStore
            service.appForegroundStateService = provideAppForegroundStateServiceProvider() as DefaultAppForegroundStateService
            service.appCoroutineScope = providesAppCoroutineScopeProvider()
        }

        /**
         * Builds the broadcast receiver's handler on every call from ten values read now,
         * including a new DefaultSystemClock.
         */
        public fun inject(receiver: NotificationBroadcastReceiver) {
            receiver.notificationBroadcastReceiverHandler =
                    AnnotationManager(
                        providesAppCoroutineScopeProvider(),
                        matrixSessionCacheProvider(),
                        defaultSessionPreferencesStoreFactoryProvider(),
                        defaultNotificationDrawerManagerProvider(),
                        notificationActionIdsProvider(),
                        DefaultSystemClock(),
                        defaultOnNotifiableEventReceivedProvider(),
                        androidStringProvider(),
                        SessionEndHint(28),
                        defaultActiveRoomsHolderProvider(),
                    )
        }

        /**
         * Hands the test notification click handler to the receiver.
         */
        public fun inject(receiver: TestNotificationReceiver) {
            receiver.notificationClickHandler = notificationClickHandlerProvider()
        }

        /**
         * Builds the call screen presenter factory on each call from the session cache,
         * preferences, analytics, active rooms holder, user agent, clock, dispatchers, call
         * manager, foreground state, app scope and JSON provider, then injects the remaining
         * fields.
         */
        public fun inject(activity: ElementCallActivity) {
            activity.presenterFactory = InstanceFactory(CallScreenPresenterFactoryImpl(NodeChain(DefaultAnalyticsServiceMetroFactory(matrixSessionCacheProvider, defaultAppPreferencesStoreProvider, DefaultScreenTrackerMetroFactory(providesBuildMetaProvider, defaultAnalyticsServiceProvider, 9), defaultActiveRoomsHolderProvider, 1), defaultUserAgentProvider, defaultSystemClockProvider, providesCoroutineDispatchersProvider, matrixSessionCacheProvider, DefaultScreenTrackerMetroFactory(defaultAnalyticsServiceProvider, defaultSystemClockProvider, 0), defaultActiveCallManagerProvider, provideAppForegroundStateServiceProvider, providesAppCoroutineScopeProvider, DefaultMigrationStoreMetroFactory(defaultJsonProvider, 2), 5))).invoke()
            activity.appPreferencesStore = defaultAppPreferencesStoreProvider() as DefaultAppPreferencesStore
            activity.featureFlagService = defaultFeatureFlagServiceProvider()
            activity.enterpriseService = DefaultEnterpriseService()
            // The picture-in-picture presenter and the audio focus are constructed directly from
            // the application rather than through providers.
            activity.pictureInPicturePresenter = PictureInPicturePresenter(Pool(22, contextInstance))
            activity.buildMeta = providesBuildMetaProvider()
            activity.audioFocus = DefaultAudioFocus(contextInstance)
            activity.consoleMessageLogger = LoadClass(22)
        }
    }
}

/**
 * Session-scoped graph, wiring the providers for one logged-in Matrix client on top of the app graph.
 */
internal class `AppGraph$Impl$SessionGraphImpl`(
    internal val appGraphImpl: AppGraph.Impl,
    internal val matrixClientInstance: RustMatrixClient,
) : SessionGraph {
    /**
     * The client this graph serves; node factories wrap it in a fresh InstanceFactory wherever
     * they need it as a provider.
     */
    private val matrixClientInstanceProvider: RustMatrixClient
    private val thisGraphInstance: `AppGraph$Impl$SessionGraphImpl`
    /**
     * Sync service factory taken from the client. Send queues, the logged-in presenter, the home
     * flow and the logged-in flow read it.
     */
    private val providesSyncServiceProvider: DefaultAudioFocus.MetroFactory
    /**
     * Send queues provider built from the client and the sync service factory; the logged-in flow
     * node takes it.
     */
    internal val sendQueuesProvider: Provider<SendQueues>
    /**
     * Session coroutine scope factory from the client. The per-session preferences store, the room
     * list data source and many presenters run in it rather than in the app scope.
     */
    private val providesSessionCoroutineScopeProvider: DefaultAudioFocus.MetroFactory
    private val providesSessionVerificationServiceProvider: DefaultAudioFocus.MetroFactory
    private val providesSessionIdProvider: DefaultAudioFocus.MetroFactory
    /**
     * Per-session preferences store: the app graph's session preferences store factory combined
     * with this client's session id and scope.
     */
    private val providesSessionPreferencesStoreProvider: CommandParser.MetroFactory
    private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory
    /**
     * FTUE service provider, read by the FTUE flow and the logged-in flow.
     */
    internal val defaultFtueServiceProvider: Provider<DefaultFtueService>
    private val localDateTimeProvider: DefaultScreenTracker.MetroFactory
    private val defaultDateFormatterDayProvider: RetrofitFactory.MetroFactory
    private val androidStringProvider: DefaultTestPush.MetroFactory
    /**
     * Composite date formatter factory. The app graph's equivalent is a local value inside its
     * init, so this graph rebuilds the chain from the shared date formatters provider.
     */
    private val defaultDateFormatterProvider: RootPresenter.MetroFactory
    private val defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory
    /**
     * Room summary factory shared by the room list data source and the room list search data
     * source.
     */
    private val roomListRoomSummaryFactoryProvider: RetrofitFactory.MetroFactory
    private val providesNotificationSettingsServiceProvider: DefaultAudioFocus.MetroFactory
    private val providesRoomListServiceProvider: DefaultAudioFocus.MetroFactory
    /**
     * Room list data source provider; the room list presenter inside the home flow reads it.
     */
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
    /**
     * Typed InstanceFactory<DefaultPermissionsPresenter.Factory>, unlike the app graph's
     * star-typed field of the same name.
     */
    private val permissionsPresenterFactoryProvider: InstanceFactory<DefaultPermissionsPresenter.Factory>
    private val defaultLocalNetworkPermissionAdvisorProvider: IntentResolver.MetroFactory
    private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory
    private val defaultRageshakeFeatureAvailabilityProvider: DefaultMigrationStore.MetroFactory
    private val defaultIndicatorServiceProvider: DefaultScreenTracker.MetroFactory
    private val defaultStartDMActionProvider: MatrixSessionCache.MetroFactory
    private val matrixUserRepositoryProvider: RetrofitFactory.MetroFactory
    private val defaultPermalinkBuilderProvider: DefaultPermalinkParser.MetroFactory
    private val defaultInviteFriendsUseCaseProvider: DefaultAcceptInvite.MetroFactory
    /**
     * Except for pinUnlockPresenterFactoryProvider, the fields from here down are lateinit, and
     * init assigns each of them before the node factory map can read them.
     */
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
     * Star-typed InstanceFactory around the PIN unlock presenter factory, built once in init over
     * the app graph's PIN, biometric, session store, session cache and scope providers.
     */
    private val pinUnlockPresenterFactoryProvider: InstanceFactory<*>
    private lateinit var defaultUnifiedPushDistributorProvider: DefaultIntentProvider.MetroFactory
    private lateinit var notificationActionIdsProvider: DefaultOAuthUrlParser.MetroFactory
    private lateinit var sharedPreferencesUnifiedPushStoreProvider: IgnoredUsersTest.MetroFactory
    private lateinit var defaultPushClientSecretProvider: DefaultTestPush.MetroFactory
    private lateinit var defaultUnifiedPushPushConfigProvider: DefaultScreenTracker.MetroFactory

    /**
     * Assigns fields in dependency order, as the app graph's init does, reading the app graph's
     * internal providers through appGraphImpl.
     */
    init {
        matrixClientInstanceProvider = matrixClientInstance
        thisGraphInstance = this
        // Several session services come from this factory class over the client with different
        // trailing arguments: sync service, scope, verification, session id, notification
        // settings, room list, media preview and encryption.
        providesSyncServiceProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstance), 18)
        // Send queues need the sync service factory assigned on the line above.
        sendQueuesProvider = provider(
            SendQueues.MetroFactory(InstanceFactory(matrixClientInstance), providesSyncServiceProvider, 0)
        )
        providesSessionCoroutineScopeProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstance), 14)
        providesSessionVerificationServiceProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstance), 16)
        providesSessionIdProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstance), 15)
        // Combines the app-wide session preferences store factory with this session's id and
        // scope, so each session graph gets its own store chain.
        providesSessionPreferencesStoreProvider = CommandParser.MetroFactory(
            appGraphImpl.defaultSessionPreferencesStoreFactoryProvider,
            providesSessionIdProvider,
            providesSessionCoroutineScopeProvider,
            11,
        )
        defaultBuildVersionSdkIntProvider = DefaultBuildVersionSdkIntProvider.MetroFactory.INSTANCE
        // FTUE service over the session scope, analytics, permission state, the lock screen
        // service, the verification service and the session preferences store.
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
        // Local date-time from the clock and time zone factory values, the same pair the app graph
        // uses.
        localDateTimeProvider = DefaultScreenTracker.MetroFactory(
            DateFormatterModule.ProvidesClockMetroFactory.INSTANCE,
            DateFormatterModule.ProvidesClockMetroFactory.`INSTANCE$2`,
            3,
        )
        defaultDateFormatterDayProvider = RetrofitFactory.MetroFactory(
            localDateTimeProvider,
            appGraphImpl.dateFormattersProvider,
            8,
        )
        // Same string provider construction as the app graph's private field, built from the app's
        // context.
        androidStringProvider = DefaultTestPush.MetroFactory(
            AppModule.ProvidesResourcesMetroFactory(InstanceFactory(appGraphImpl.contextInstance)),
            15,
        )
        // Five-part composite formatter identical in shape to the app graph's; the room summary
        // factory and the incoming verification and push data store paths use this copy.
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
        // Constructed with false here, whereas the app graph constructs its parser with 0. This
        // copy feeds the room summary factory and the root intent resolver.
        defaultPermalinkParserProvider = DefaultPermalinkParser.MetroFactory(false)
        // Room summary factory: the composite date formatter, and a factory over strings, two
        // client-bound string factories, two string factories and the permalink parser.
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
        // Room list data source over the room list service, the summary factory, dispatchers,
        // notification settings, the session scope, the app's date-time observer and analytics.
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
        // Link-new-device handlers, one for desktop and one for mobile, both from the same factory
        // class over the client.
        linkNewDesktopHandlerProvider = provider(DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstance), 6))
        linkNewMobileHandlerProvider = provider(DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstance), 7))
        // Live location store from the app's preferences data store factory and this session's id.
        liveLocationStoreProvider = provider(
            DefaultLogoutUseCase.MetroFactory(
                appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
                providesSessionIdProvider,
                5,
            )
        )
        defaultSystemClockProvider = DefaultSystemClock.MetroFactory.INSTANCE
        // Active live-location share manager combining the client, the app-wide coordinator, the
        // per-session store, the clock and the session observer. It reads the app graph's lateinit
        // coordinator, which that graph's init assigns.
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
        // Media preview config store over the session scope, the media preview service and the
        // app's snackbar dispatcher; the advanced settings node reads it.
        defaultMediaPreviewConfigStateStoreProvider = provider(
            IntentResolver.MetroFactory(
                providesSessionCoroutineScopeProvider,
                providesMediaPreviewServiceProvider,
                appGraphImpl.provideSnackbarDispatcherProvider,
                4,
            )
        )
        mentionSpanThemeProvider = provider(DefaultIntentProvider.MetroFactory(InstanceFactory(matrixClientInstance), 7))
        provideAppForegroundStateServiceProvider = DefaultIntentProvider.MetroFactory(
            InstanceFactory(appGraphImpl.contextInstance),
            10,
        )
        defaultSecureBackupEntryPointProvider = DefaultSecureBackupEntryPoint.MetroFactory.INSTANCE
        defaultOutgoingVerificationEntryPointProvider = DefaultOutgoingVerificationEntryPoint.MetroFactory.INSTANCE
        // Per-session seen-invites store from the app's store factory plus this client.
        providesSeenInvitesStoreProvider = SendQueues.MetroFactory(
            appGraphImpl.defaultSeenInvitesStoreFactoryProvider,
            InstanceFactory(matrixClientInstance),
            4,
        )
        // Invite decline factory over the client, the drawer manager and the seen-invites store.
        // The accept/decline presenter and the decline-and-block screen use it.
        defaultDeclineInviteProvider = MatrixSessionCache.MetroFactory(
            InstanceFactory(matrixClientInstance),
            appGraphImpl.defaultNotificationDrawerManagerProvider,
            providesSeenInvitesStoreProvider,
            1,
        )
        defaultDirectLogoutViewProvider = DefaultDirectLogoutView.MetroFactory.INSTANCE
        providesEncryptionServiceProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstance), 7)
        // Direct logout presenter over the client and the encryption service. The verification
        // mode choice, the preferences root and the home flow use it.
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
        // Accept/decline presenter: an accept helper over the client, join room, drawer manager
        // and seen invites, plus the decline factory.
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
        // Room graph factory bound to this session graph; JoinedRoomLoadedFlowNode and
        // ChangeRoomMemberRolesRootNode receive it.
        defaultRoomGraphFactoryProvider = DefaultRoomGraphFactory.MetroFactory(InstanceFactory(this))
        defaultCreateRoomEntryPointProvider = DefaultCreateRoomEntryPoint.MetroFactory.INSTANCE
        defaultPreferencesEntryPointProvider = DefaultCacheService.MetroFactory.`INSTANCE$1`
        androidPermissionActionsProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 26)
        // Permissions presenter factory rebuilt from a store over the app's preferences data store
        // factory and a context-based actions factory, matching the app graph's construction.
        permissionsPresenterFactoryProvider = InstanceFactory(
            DefaultPermissionsPresenter.Factory.Impl(
                SignedOutPresenter.MetroFactory(
                    DefaultOAuthUrlParser.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 20),
                    androidPermissionActionsProvider,
                )
            )
        )
        // Local network permission advisor over a filters factory, the app's permission state and
        // SDK level; the logged-in presenter and the local network gate take it.
        defaultLocalNetworkPermissionAdvisorProvider = IntentResolver.MetroFactory(
            RoomListFiltersPresenter.MetroFactory(false),
            appGraphImpl.defaultPermissionStateProvider,
            defaultBuildVersionSdkIntProvider,
            9,
        )
        defaultEnterpriseServiceProvider = DefaultEnterpriseService.MetroFactory.INSTANCE
        // Rageshake availability built over a bug reporter URL factory from the enterprise service
        // and the app's session store.
        defaultRageshakeFeatureAvailabilityProvider = DefaultMigrationStore.MetroFactory(
            DefaultLogoutUseCase.MetroFactory(defaultEnterpriseServiceProvider, appGraphImpl.databaseSessionStoreProvider, 25),
            27,
        )
        // Indicator service from the verification and encryption services; the preferences root
        // and the home flow use it.
        defaultIndicatorServiceProvider = DefaultScreenTracker.MetroFactory(
            providesSessionVerificationServiceProvider,
            providesEncryptionServiceProvider,
            6,
        )
        // Start-DM action over the client, analytics and the session enterprise value; start chat
        // and user profile use it.
        defaultStartDMActionProvider = MatrixSessionCache.MetroFactory(
            InstanceFactory(matrixClientInstance),
            appGraphImpl.defaultAnalyticsServiceProvider,
            defaultSessionEnterpriseServiceProvider,
            9,
        )
        // User repository over the client and a client-based factory; start chat and add people
        // use it.
        matrixUserRepositoryProvider = RetrofitFactory.MetroFactory(
            InstanceFactory(matrixClientInstance),
            DefaultIntentProvider.MetroFactory(InstanceFactory(matrixClientInstance), 8),
            12,
        )
        defaultPermalinkBuilderProvider = DefaultPermalinkParser.MetroFactory.INSTANCE
        // Invite-friends use case over strings, the client, build meta and the permalink builder.
        defaultInviteFriendsUseCaseProvider = DefaultAcceptInvite.MetroFactory(
            androidStringProvider,
            InstanceFactory(matrixClientInstance),
            appGraphImpl.providesBuildMetaProvider,
            defaultPermalinkBuilderProvider,
        )
        defaultTemporaryUriDeleterProvider = DefaultKnockRoom.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 26)
        defaultPickerProvider = DefaultAudioFocus.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 21)
        defaultMediaOptimizationConfigProvider = DefaultScreenTracker.MetroFactory(
            providesSessionPreferencesStoreProvider,
            appGraphImpl.defaultFeatureFlagServiceProvider,
            10,
        )
        // Media pre-processor factory over the context, an SDK-level factory, a dispatcher
        // factory, a context factory, the dispatchers and the temporary URI deleter. Profile
        // editing, room configuration and sharing use it.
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
        // Screen tracker over analytics and the clock, passed to push history and notification
        // troubleshooting.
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
        // Push data store rebuilt on the app's push database and preferences factory, but with
        // this graph's composite date formatter; the home flow reads it.
        defaultPushDataStoreProvider = LoginModePresenter.MetroFactory(
            appGraphImpl.providePushDatabaseProvider,
            defaultDateFormatterProvider,
            appGraphImpl.providesCoroutineDispatchersProvider,
            appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            9,
        )
        // Access control from the enterprise factory's INSTANCE$1 and INSTANCE values, the same
        // pair the app graph uses.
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
        // Local network gate over the advisor and the typed permissions presenter factory above.
        localNetworkPermissionGateProvider = DefaultLogoutUseCase.MetroFactory(
            defaultLocalNetworkPermissionAdvisorProvider,
            permissionsPresenterFactoryProvider,
            11,
        )
        // Login mode presenter mirroring the app graph's, built on this graph's gate and history
        // saver.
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
        // Clear-cache use case spanning both graphs: context, client, dispatchers, cache service,
        // OkHttp client, push service, seen invites, active rooms holder and database cache store.
        // Labs and developer settings use it.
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
        // File size formatter over the context and SDK level; view folder and developer settings
        // use it.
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
        // Rageshake preferences presenter as in the app graph, but over this graph's availability
        // check.
        defaultRageshakePreferencesPresenterProvider = IntentResolver.MetroFactory(
            appGraphImpl.defaultRageShakeProvider,
            DefaultOAuthUrlParser.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 1),
            defaultRageshakeFeatureAvailabilityProvider,
            5,
        )
        appDeveloperSettingsPresenterProvider = LoginModePresenter.MetroFactory(
            appGraphImpl.defaultFeatureFlagServiceProvider,
            defaultRageshakePreferencesPresenterProvider,
            defaultAppPreferencesStoreProvider,
            appGraphImpl.providesBuildMetaProvider,
            3,
        )
        // PIN unlock helper over the app's biometric and PIN code managers; device unlock and the
        // PIN presenter factory use it.
        pinUnlockHelperProvider = DefaultLogoutUseCase.MetroFactory(
            appGraphImpl.defaultBiometricAuthenticatorManagerProvider,
            appGraphImpl.defaultPinCodeManagerProvider,
            8,
        )
        // The same presenter factory chain that inject(PinUnlockActivity) builds, created once per
        // session graph.
        pinUnlockPresenterFactoryProvider = InstanceFactory(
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
        // The remaining unified push factories repeat the app graph's private ones for this graph.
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
        defaultUnifiedPushPushConfigProvider = DefaultScreenTracker.MetroFactory(
            defaultPushClientSecretProvider,
            sharedPreferencesUnifiedPushStoreProvider,
            18,
        )
    }

    /**
     * Returns a newly built 93-entry map on each call: all 26 keys of the app graph's map, with
     * this graph's wiring, and 67 more.
     */
    override fun nodeFactories(): Map<KClass<*>, Any> = getMapOfKClass_out_Node_ToAssistedNodeFactory___()

    /** The notification troubleshooter's tests for this session, as one set provider. */
    private fun getSetOfNotificationTroubleshootTestProvider(): Provider<*> =
        SetFactory.Builder<Any>(1, 0)
            .addProvider(CommandParser.MetroFactory(appGraphImpl.defaultPushServiceProvider, providesSessionIdProvider, androidStringProvider, 15))
            .build()

    /** Builds the map from each node class to the assisted factory that creates it. */
    private fun getMapOfKClass_out_Node_ToAssistedNodeFactory___(): Map<KClass<*>, Any> = buildMap(93) {
        // Incoming verification presenter over the session scope, the verification service, a
        // factory over it and the composite date formatter.
        this[IncomingVerificationNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(20, SignedOutNode.MetroFactory(InstanceFactory(IncomingVerificationPresenter.Factory.Impl(DefaultSocket(providesSessionCoroutineScopeProvider, providesSessionVerificationServiceProvider, DefaultOAuthUrlParser.MetroFactory(providesSessionVerificationServiceProvider, 5), defaultDateFormatterProvider, 1)))))).invoke()
        // The verification flow gets the outgoing verification and secure backup entry points.
        this[FtueSessionVerificationFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(14, SignedOutPresenter.MetroFactory(defaultOutgoingVerificationEntryPointProvider, defaultSecureBackupEntryPointProvider))).invoke()
        // Decline-and-block presenter over the invite decline factory and the snackbar dispatcher.
        this[DeclineAndBlockNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(17, SignedOutNode.MetroFactory(InstanceFactory(DeclineAndBlockPresenter.Factory.Impl(NotLoggedInFlowNode.MetroFactory(defaultDeclineInviteProvider, appGraphImpl.provideSnackbarDispatcherProvider)))))).invoke()
        // Self-verification mode screen over encryption, the direct logout presenter and the
        // direct logout view.
        this[ChooseSelfVerificationModeNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(15, FileLock(DefaultLogoutUseCase.MetroFactory(providesEncryptionServiceProvider, directLogoutPresenterProvider, 3), defaultDirectLogoutViewProvider))).invoke()
        // Join-room flow: the client, join room, three client-based factories, the accept/decline
        // presenter, build meta and seen invites, plus the accept/decline view and
        // decline-and-block entry points.
        this[JoinRoomFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(18, SVG(SpacePresenter.MetroFactory(InstanceFactory(matrixClientInstanceProvider), defaultJoinRoomProvider, DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 0), DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 3), DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 4), acceptDeclineInvitePresenterProvider, appGraphImpl.providesBuildMetaProvider, providesSeenInvitesStoreProvider), defaultAcceptDeclineInviteViewProvider, defaultDeclineAndBlockEntryPointProvider, 22))).invoke()
        // Reset identity flow over encryption, the session scope and the session enterprise value.
        this[ResetIdentityFlowNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(29, CombinedScopeView(DefaultLogoutUseCase.MetroFactory(providesEncryptionServiceProvider, providesSessionCoroutineScopeProvider, 27), providesSessionCoroutineScopeProvider, defaultSessionEnterpriseServiceProvider, 1))).invoke()
        // Join-by-address presenter over the client and the room alias helper.
        this[JoinRoomByAddressNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(16, SignedOutNode.MetroFactory(InstanceFactory(JoinRoomByAddressPresenter.Factory.Impl(ShareNode.MetroFactory(InstanceFactory(matrixClientInstanceProvider), defaultRoomAliasHelperProvider)))))).invoke()
        // Joined-room flow: messages and forward entry points, navigation state, the session
        // scope, the client, the active rooms holder, analytics and the room graph factory.
        this[JoinedRoomLoadedFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(7, TransformScopeImpl(DefaultMessagesEntryPoint.MetroFactory, DefaultForwardEntryPoint.MetroFactory, appGraphImpl.defaultAppNavigationStateServiceProvider, providesSessionCoroutineScopeProvider, InstanceFactory(matrixClientInstanceProvider), appGraphImpl.defaultActiveRoomsHolderProvider, appGraphImpl.defaultAnalyticsServiceProvider, defaultRoomGraphFactoryProvider))).invoke()
        this[AboutNode::class] = InstanceFactory(AboutNode_AssistedFactory.Impl(PostHog.Companion(21))).invoke()
        this[DependenciesDetailsNode::class] = InstanceFactory(AboutNode_AssistedFactory.Impl(1)).invoke()
        this[StartChatFlowNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(15, StartChatFlowNode.MetroFactory(defaultCreateRoomEntryPointProvider))).invoke()
        // The QR code screen and the number entry screen below both build on the mobile link
        // handler.
        this[ShowQrCodeNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(24, SignedOutNode.MetroFactory(InstanceFactory(ShowQrCodePresenter.Factory.Impl(StartChatFlowNode.MetroFactory(linkNewMobileHandlerProvider)))))).invoke()
        this[ViewFolderFlowNode::class] = InstanceFactory(ViewFolderFlowNode_AssistedFactory.Impl()).invoke()
        // Same login flow inputs as the app map's entry; defaultPreferencesEntryPointProvider is
        // the same DefaultCacheService factory INSTANCE$1 value the app map passes.
        this[LoginFlowNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(7, PropagationContext(appGraphImpl.accountProviderDataSourceProvider, appGraphImpl.defaultOAuthActionFlowProvider, appGraphImpl.providesAppCoroutineScopeProvider, appGraphImpl.defaultElementClassicConnectionProvider, defaultPreferencesEntryPointProvider))).invoke()
        this[EnterNumberNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(23, SignedOutNode.MetroFactory(InstanceFactory(EnterNumberPresenter.Factory.Impl(StartChatFlowNode.MetroFactory(linkNewMobileHandlerProvider)))))).invoke()
        // permissionsPresenterFactoryProvider is star-typed, so what it yields is not checked at this call. The same
        // object also goes to EditUserProfileNode, DesktopNoticeNode, NotificationsOptInNode and
        // ConfigureRoomNode.
        this[LoggedInNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(4, Pool(20, LoggedInPresenter.MetroFactory(InstanceFactory(matrixClientInstanceProvider), providesSyncServiceProvider, appGraphImpl.defaultPushServiceProvider, providesSessionVerificationServiceProvider, appGraphImpl.defaultAnalyticsServiceProvider, providesEncryptionServiceProvider, appGraphImpl.providesBuildMetaProvider, appGraphImpl.defaultNetworkMonitorProvider, defaultLocalNetworkPermissionAdvisorProvider, appGraphImpl.defaultFeatureFlagServiceProvider, permissionsPresenterFactoryProvider)))).invoke()
        // Preferences root presenter over the client, verification, analytics, a version string
        // factory, snackbar, indicator, direct logout, a build meta factory, rageshake
        // availability, feature flags, the session store, the session enterprise value and an
        // emoji picker factory, with the direct logout view and emoji renderer beside it.
        this[PreferencesRootNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(9, SVG(DefaultBugReporter.MetroFactory(InstanceFactory(matrixClientInstanceProvider), providesSessionVerificationServiceProvider, appGraphImpl.defaultAnalyticsServiceProvider, DefaultLogoutUseCase.MetroFactory(androidStringProvider, appGraphImpl.providesBuildMetaProvider, 24), appGraphImpl.provideSnackbarDispatcherProvider, defaultIndicatorServiceProvider, directLogoutPresenterProvider, DefaultMigrationStore.MetroFactory(appGraphImpl.providesBuildMetaProvider, 26), defaultRageshakeFeatureAvailabilityProvider, appGraphImpl.defaultFeatureFlagServiceProvider, appGraphImpl.databaseSessionStoreProvider, defaultSessionEnterpriseServiceProvider, SendQueues.MetroFactory(InstanceFactory(matrixClientInstanceProvider), InstanceFactory(DefaultEmojiPickerPresenter.Factory.Impl(SignedOutPresenter.MetroFactory(appGraphImpl.defaultEmojibaseProvider, appGraphImpl.providesCoroutineDispatchersProvider))), 16)), defaultDirectLogoutViewProvider, DefaultEmojiPickerRenderer.MetroFactory, 26))).invoke()
        this[LockScreenFlowNode::class] = InstanceFactory(LockScreenFlowNode_AssistedFactory.Impl()).invoke()
        this[CodeConfirmationNode::class] = InstanceFactory(AboutNode_AssistedFactory.Impl(2)).invoke()
        // Licenses list wired like the app graph's entry, from the context and dispatchers.
        this[DependencyLicensesListNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(20, Pool(25, DefaultTestPush.MetroFactory(SendQueues.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), appGraphImpl.providesCoroutineDispatchersProvider, 5), 3)))).invoke()
        this[ResetIdentityRootNode::class] = InstanceFactory(AboutNode_AssistedFactory.Impl(7)).invoke()
        // Start chat: a user list factory, the user repository, the start-DM action, build meta,
        // analytics and the invite-friends use case.
        this[StartChatNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(17, CombinedScopeView(DefaultAcceptInvite.MetroFactory(InstanceFactory(DefaultUserListPresenter.DefaultUserListFactory.Impl(SignedOutNode.MetroFactory(InstanceFactory(matrixClientInstanceProvider)))), matrixUserRepositoryProvider, defaultStartDMActionProvider, appGraphImpl.providesBuildMetaProvider, 6), appGraphImpl.defaultAnalyticsServiceProvider, defaultInviteFriendsUseCaseProvider, 4))).invoke()
        this[LockScreenSetupFlowNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(3, SignedOutPresenter.MetroFactory(appGraphImpl.defaultPinCodeManagerProvider, appGraphImpl.defaultBiometricAuthenticatorManagerProvider))).invoke()
        // Profile editing over the client, picker, media pre-processor, temporary URI deleter,
        // media optimization config and the permissions presenter factory.
        this[EditUserProfileNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(10, SignedOutNode.MetroFactory(InstanceFactory(EditUserProfilePresenter.Factory.Impl(Retrofit(InstanceFactory(matrixClientInstanceProvider), defaultPickerProvider, androidMediaPreProcessorProvider, defaultTemporaryUriDeleterProvider, defaultMediaOptimizationConfigProvider, permissionsPresenterFactoryProvider)))))).invoke()
        this[NotLoggedInFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(3, NotLoggedInFlowNode.MetroFactory(appGraphImpl.defaultImageLoaderHolderProvider, appGraphImpl.defaultAnalyticsColdStartWatcherProvider))).invoke()
        this[AccountSelectNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(24, ReplaceDatabaseKey(DefaultOAuthUrlParser.MetroFactory(appGraphImpl.databaseSessionStoreProvider, 7)))).invoke()
        this[ResetIdentityPasswordNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(1, StartChatFlowNode.MetroFactory(appGraphImpl.providesCoroutineDispatchersProvider))).invoke()
        this[RoomAliasResolverNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(18, ReplaceDatabaseKey(DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 22)))).invoke()
        this[BugReportFlowNode::class] = InstanceFactory(BugReportFlowNode_AssistedFactory.Impl(DefaultBugReportEntryPoint())).invoke()
        // The desktop notice screen takes only the permissions presenter factory.
        this[DesktopNoticeNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(22, Pool(26, DefaultMigrationStore.MetroFactory(permissionsPresenterFactoryProvider, 6)))).invoke()
        this[AnalyticsSettingsNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(3, LogoutNode.MetroFactory(DefaultTestPush.MetroFactory(DefaultLogoutUseCase.MetroFactory(appGraphImpl.defaultAnalyticsServiceProvider, appGraphImpl.providesBuildMetaProvider, 2), 8)))).invoke()
        this[DependenciesFlowNode::class] = InstanceFactory(DependenciesFlowNode_AssistedFactory.Impl()).invoke()
        this[LinkNewDeviceRootNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(25, Pool(27, SendQueues.MetroFactory(InstanceFactory(matrixClientInstanceProvider), linkNewMobileHandlerProvider, 6)))).invoke()
        // Push history: a presenter over the push service and the client, plus the screen tracker.
        this[PushHistoryNode::class] = InstanceFactory(DeviceUnlockNode_AssistedFactory.Impl(1, ShareNode.MetroFactory(InstanceFactory(PushHistoryPresenter.Factory.Impl(CreatePollNode.MetroFactory(appGraphImpl.defaultPushServiceProvider, InstanceFactory(matrixClientInstanceProvider)))), defaultScreenTrackerProvider))).invoke()
        // Home flow: a home presenter gathering sync, snackbar, indicator, the room list presenter
        // (data source, filters, search, invites, full-screen intent permissions, push data store,
        // announcements, cold start watcher, feature flags), seen invites, direct logout,
        // rageshake availability and the session store; plus invite friends, analytics, the
        // invite, logout, report, roles and leave-room entry points, and the session scope.
        this[HomeFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(16, GsonBuilder(InstanceFactory(matrixClientInstanceProvider), HomePresenter.MetroFactory(InstanceFactory(matrixClientInstanceProvider), providesSyncServiceProvider, appGraphImpl.provideSnackbarDispatcherProvider, defaultIndicatorServiceProvider, RoomListPresenter.MetroFactory(InstanceFactory(matrixClientInstanceProvider), MatrixSessionCache.MetroFactory(InstanceFactory(matrixClientInstanceProvider), appGraphImpl.providesCoroutineDispatchersProvider, appGraphImpl.defaultNotificationConversationServiceProvider, 2), roomListDataSourceProvider, RoomListFiltersPresenter.MetroFactory(0), DefaultKnockRoom.MetroFactory(InstanceFactory(RoomListSearchDataSource.Factory.Impl(UserProfileNode.MetroFactory(providesRoomListServiceProvider, appGraphImpl.providesCoroutineDispatchersProvider, roomListRoomSummaryFactoryProvider))), 1), appGraphImpl.defaultAnalyticsServiceProvider, acceptDeclineInvitePresenterProvider, appGraphImpl.fullScreenIntentPermissionsPresenterProvider, IntentResolver.MetroFactory(defaultPushDataStoreProvider, DefaultOAuthUrlParser.MetroFactory(defaultPushDataStoreProvider, 26), RetrofitFactory.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 11), 11), 10), DefaultAcceptInvite.MetroFactory(InstanceFactory(matrixClientInstanceProvider), appGraphImpl.defaultNotificationDrawerManagerProvider, providesSessionPreferencesStoreProvider, appGraphImpl.providesCoroutineDispatchersProvider, 4), providesSeenInvitesStoreProvider, defaultAnnouncementServiceProvider, appGraphImpl.defaultAnalyticsColdStartWatcherProvider, DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 2), appGraphImpl.defaultFeatureFlagServiceProvider), SendQueues.MetroFactory(InstanceFactory(matrixClientInstanceProvider), providesSeenInvitesStoreProvider, 2), directLogoutPresenterProvider, defaultRageshakeFeatureAvailabilityProvider, appGraphImpl.databaseSessionStoreProvider), defaultInviteFriendsUseCaseProvider, appGraphImpl.defaultAnalyticsServiceProvider, defaultAcceptDeclineInviteViewProvider, defaultDirectLogoutViewProvider, DefaultReportRoomEntryPoint.MetroFactory, defaultDeclineAndBlockEntryPointProvider, DefaultChangeRoomMemberRolesEntyPoint.MetroFactory, InternalLeaveRoomRenderer.MetroFactory, providesSessionCoroutineScopeProvider))).invoke()
        this[ChangeRoomMemberRolesRootNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(16, StartChatFlowNode.MetroFactory(defaultRoomGraphFactoryProvider))).invoke()
        // Secure backup flow built from a no-argument factory.
        this[SecureBackupFlowNode::class] = InstanceFactory(SecureBackupFlowNode_AssistedFactory.Impl(SecureBackupFlowNode.MetroFactory())).invoke()
        this[AccountDeactivationNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(19, LogoutNode.MetroFactory(DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 10)))).invoke()
        this[RoomDirectoryNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(26, ReplaceDatabaseKey(RetrofitFactory.MetroFactory(appGraphImpl.providesCoroutineDispatchersProvider, DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 12), 7)))).invoke()
        this[OnBoardingNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(15, SignedOutNode.MetroFactory(InstanceFactory(OnBoardingPresenter.Factory.Impl(TransformScopeImpl(appGraphImpl.providesBuildMetaProvider, defaultEnterpriseServiceProvider, defaultAccountProviderAccessControlProvider, defaultRageshakeFeatureAvailabilityProvider, loginModePresenterProvider, DefaultKnockRoom.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 9), appGraphImpl.databaseSessionStoreProvider, appGraphImpl.accountProviderDataSourceProvider)))))).invoke()
        this[ClassicFlowNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(10, LogoutNode.MetroFactory(DefaultLogoutUseCase.MetroFactory(appGraphImpl.defaultElementClassicConnectionProvider, appGraphImpl.databaseSessionStoreProvider, 13)))).invoke()
        // Notifications opt-in as in the app map, but with this graph's typed permissions
        // presenter factory.
        this[NotificationsOptInNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(13, SignedOutNode.MetroFactory(InstanceFactory(NotificationsOptInPresenter.Factory.Impl(SyncOrchestrator.MetroFactory(permissionsPresenterFactoryProvider, appGraphImpl.providesAppCoroutineScopeProvider, appGraphImpl.defaultPermissionStateProvider, defaultBuildVersionSdkIntProvider)))))).invoke()
        this[SecureBackupDisableNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(27, ReplaceDatabaseKey(DefaultLogoutUseCase.MetroFactory(providesEncryptionServiceProvider, appGraphImpl.providesBuildMetaProvider, 26)))).invoke()
        // Confirm-account-provider as in the app map, built on this graph's login mode presenter,
        // access control, gate and preferences store.
        this[ConfirmAccountProviderNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(13, SignedOutNode.MetroFactory(InstanceFactory(ConfirmAccountProviderPresenter.Factory.Impl(PropagationContext(appGraphImpl.accountProviderDataSourceProvider, loginModePresenterProvider, LoginModePresenter.MetroFactory(appGraphImpl.rustMatrixAuthenticationServiceProvider, appGraphImpl.accountProviderDataSourceProvider, defaultAccountProviderAccessControlProvider, localNetworkPermissionGateProvider, 2), defaultAppPreferencesStoreProvider, defaultEnterpriseServiceProvider)))))).invoke()
        this[MissingKeyBackupNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(12, LogoutNode.MetroFactory(DefaultMigrationStore.MetroFactory(appGraphImpl.providesBuildMetaProvider, 11)))).invoke()
        this[AddPeopleNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(9, NotLoggedInFlowNode.MetroFactory(InstanceFactory(DefaultInvitePeoplePresenter.Factory.Impl(DefaultInvitePeoplePresenter.MetroFactory(matrixUserRepositoryProvider, appGraphImpl.providesCoroutineDispatchersProvider, providesSessionCoroutineScopeProvider, appGraphImpl.defaultAppErrorStateServiceProvider, InstanceFactory(matrixClientInstanceProvider)))), DefaultInvitePeopleRenderer.MetroFactory))).invoke()
        this[ForwardMessagesNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(11, CreatePollNode.MetroFactory(InstanceFactory(ForwardMessagesPresenter.Factory.Impl(StartChatFlowNode.MetroFactory(providesSessionCoroutineScopeProvider))), defaultRoomSelectEntryPointProvider))).invoke()
        this[ViewFileNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(22, SignedOutNode.MetroFactory(InstanceFactory(ViewFilePresenter.Factory.Impl(CombinedScopeView(DefaultOAuthUrlParser.MetroFactory(appGraphImpl.providesCoroutineDispatchersProvider, 6), MatrixSessionCache.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), appGraphImpl.providesCoroutineDispatchersProvider, appGraphImpl.providesBuildMetaProvider, 10), SendQueues.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), appGraphImpl.providesCoroutineDispatchersProvider, 20), 6)))))).invoke()
        this[SetupBiometricNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(4, LogoutNode.MetroFactory(DefaultLogoutUseCase.MetroFactory(preferencesLockScreenStoreProvider, appGraphImpl.defaultBiometricAuthenticatorManagerProvider, 6)))).invoke()
        // User profile node over analytics, the permalink builder and a presenter over the client,
        // the start-DM action and the session enterprise value.
        this[UserProfileNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(19, UserProfileNode.MetroFactory(appGraphImpl.defaultAnalyticsServiceProvider, defaultPermalinkBuilderProvider, InstanceFactory(UserProfilePresenter.Factory.Impl(CreatePollPresenter.MetroFactory(InstanceFactory(matrixClientInstanceProvider), defaultStartDMActionProvider, defaultSessionEnterpriseServiceProvider)))))).invoke()
        // The QR-code login flow gets the app graph itself, not this session graph.
        this[QrCodeLoginFlowNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(8, ShareNode.MetroFactory(InstanceFactory(appGraphImpl), appGraphImpl.providesCoroutineDispatchersProvider))).invoke()
        this[LoginWithClassicNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(11, SignedOutNode.MetroFactory(InstanceFactory(LoginWithClassicPresenter.Factory.Impl(SyncOrchestrator.MetroFactory(loginModePresenterProvider, appGraphImpl.defaultElementClassicConnectionProvider, appGraphImpl.accountProviderDataSourceProvider, appGraphImpl.providesBuildMetaProvider)))))).invoke()
        this[LockScreenSettingsNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(2, LogoutNode.MetroFactory(RootNavStateFlowFactory.MetroFactory(providesLockScreenConfigProvider, appGraphImpl.defaultPinCodeManagerProvider, preferencesLockScreenStoreProvider, appGraphImpl.defaultBiometricAuthenticatorManagerProvider, appGraphImpl.providesAppCoroutineScopeProvider, 1)))).invoke()
        // Labs screen over strings, feature flags and the clear-cache use case.
        this[LabsNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(0, LogoutNode.MetroFactory(CommandParser.MetroFactory(androidStringProvider, appGraphImpl.defaultFeatureFlagServiceProvider, defaultClearCacheUseCaseProvider, 6)))).invoke()
        // Logout over the client, encryption and the work scheduler.
        this[LogoutNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(0, LogoutNode.MetroFactory(MatrixSessionCache.MetroFactory(InstanceFactory(matrixClientInstanceProvider), providesEncryptionServiceProvider, appGraphImpl.defaultWorkManagerSchedulerProvider, 3)))).invoke()
        this[ViewFolderNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(23, SignedOutNode.MetroFactory(InstanceFactory(ViewFolderPresenter.Factory.Impl(FileLock(DefaultLogoutUseCase.MetroFactory(androidFileSizeFormatterProvider, appGraphImpl.providesCoroutineDispatchersProvider, 28), appGraphImpl.providesBuildMetaProvider)))))).invoke()
        this[RootNode::class] = InstanceFactory(AboutNode_AssistedFactory.Impl(4)).invoke()
        this[SignedOutNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(8, SignedOutNode.MetroFactory(InstanceFactory(SignedOutPresenter.Factory.Impl(SignedOutPresenter.MetroFactory(appGraphImpl.databaseSessionStoreProvider, appGraphImpl.providesBuildMetaProvider)))))).invoke()
        this[ScanQrCodeNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(26, Pool(28, DefaultMigrationStore.MetroFactory(linkNewDesktopHandlerProvider, 7)))).invoke()
        this[BlockedUsersNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(4, LogoutNode.MetroFactory(DefaultAcceptInvite.MetroFactory(InstanceFactory(matrixClientInstanceProvider), appGraphImpl.defaultFeatureFlagServiceProvider, appGraphImpl.androidClipboardHelperProvider, appGraphImpl.provideSnackbarDispatcherProvider, 3)))).invoke()
        this[PreferencesFlowNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(1, StartChatFlowNode.MetroFactory(defaultLockScreenEntryPointProvider))).invoke()
        this[SecureBackupSetupNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(3, CreatePollNode.MetroFactory(InstanceFactory(SecureBackupSetupPresenter.Factory.Impl(StartChatFlowNode.MetroFactory(providesEncryptionServiceProvider))), appGraphImpl.provideSnackbarDispatcherProvider))).invoke()
        // Logged-in flow: create(...) gathers the preferences and secure backup entry points,
        // navigation state, session scope, FTUE, client, send queues, a media preview helper,
        // enterprise values, network monitor, conversation service, sync, preferences, feature
        // flags, build meta, snackbar, analytics, a session-service factory, the create-room entry
        // point, the live-location manager and the map tiler config.
        this[LoggedInFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(2, create(defaultPreferencesEntryPointProvider, appGraphImpl.defaultAppNavigationStateServiceProvider, defaultSecureBackupEntryPointProvider, providesSessionCoroutineScopeProvider, defaultFtueServiceProvider, InstanceFactory(matrixClientInstanceProvider), sendQueuesProvider, CommandParser.MetroFactory(providesMediaPreviewServiceProvider, defaultAppPreferencesStoreProvider, providesSessionCoroutineScopeProvider, 1), defaultSessionEnterpriseServiceProvider, appGraphImpl.defaultNetworkMonitorProvider, appGraphImpl.defaultNotificationConversationServiceProvider, providesSyncServiceProvider, defaultEnterpriseServiceProvider, defaultAppPreferencesStoreProvider, appGraphImpl.defaultFeatureFlagServiceProvider, appGraphImpl.providesBuildMetaProvider, appGraphImpl.provideSnackbarDispatcherProvider, appGraphImpl.defaultAnalyticsServiceProvider, DefaultFtueService.MetroFactory(provideAppForegroundStateServiceProvider, appGraphImpl.defaultNetworkMonitorProvider, providesRoomListServiceProvider, appGraphImpl.defaultAnalyticsServiceProvider, providesSessionCoroutineScopeProvider, appGraphImpl.providesCoroutineDispatchersProvider, 1), defaultCreateRoomEntryPointProvider, defaultActiveLiveLocationShareManagerProvider, DefaultCustomMapTilerConfigProvider.MetroFactory))).invoke()
        this[BugReportNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(11, AndroidSvg(18, LoginModePresenter.MetroFactory(appGraphImpl.defaultBugReporterProvider, preferencesCrashDataStoreProvider, appGraphImpl.defaultScreenshotHolderProvider, appGraphImpl.providesAppCoroutineScopeProvider, 4), appGraphImpl.defaultBugReporterProvider))).invoke()
        this[AppDeveloperSettingsNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(6, NotLoggedInFlowNode.MetroFactory(appDeveloperSettingsPresenterProvider, noopExtraDeveloperOptionsRendererProvider))).invoke()
        this[FtueFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(12, NotLoggedInFlowNode.MetroFactory(defaultFtueServiceProvider, defaultLockScreenEntryPointProvider))).invoke()
        this[LockScreenSettingsFlowNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(1, StartChatFlowNode.MetroFactory(appGraphImpl.defaultPinCodeManagerProvider))).invoke()
        // Root flow rebuilt from this graph's copies of access control, crash store, rageshake,
        // strings and URL factories, combined with the app graph's session store, session cache,
        // cache service and analytics.
        this[RootFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(0, RootFlowNode.MetroFactory(appGraphImpl.databaseSessionStoreProvider, defaultAccountProviderAccessControlProvider, RootNavStateFlowFactory.MetroFactory(appGraphImpl.databaseSessionStoreProvider, appGraphImpl.defaultCacheServiceProvider, appGraphImpl.matrixSessionCacheProvider, appGraphImpl.defaultImageLoaderHolderProvider, appGraphImpl.defaultSessionPreferencesStoreFactoryProvider, 0), appGraphImpl.matrixSessionCacheProvider, RootPresenter.MetroFactory(CommandParser.MetroFactory(appGraphImpl.providesBuildMetaProvider, preferencesCrashDataStoreProvider, defaultRageshakeFeatureAvailabilityProvider, 7), CommandParser.MetroFactory(appGraphImpl.defaultScreenshotHolderProvider, appGraphImpl.defaultRageShakeProvider, defaultRageshakePreferencesPresenterProvider, 8), appGraphImpl.defaultAppErrorStateServiceProvider, appGraphImpl.defaultAnalyticsServiceProvider, RustSdkMetadata.MetroFactory, 0), IntentResolver.MetroFactory(DefaultTestPush.MetroFactory(DefaultOAuthUrlParser.MetroFactory(DefaultOAuthRedirectUrlProvider.MetroFactory(androidStringProvider, 0), 0), 10), defaultPermalinkParserProvider, DefaultKnockRoom.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 23), 0), appGraphImpl.defaultOAuthActionFlowProvider, appGraphImpl.defaultFeatureFlagServiceProvider, defaultAnnouncementServiceProvider, appGraphImpl.defaultAnalyticsServiceProvider, appGraphImpl.defaultAnalyticsColdStartWatcherProvider, appGraphImpl.providesAppCoroutineScopeProvider))).invoke()
        this[SecureBackupRootNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(2, ReplaceDatabaseKey(CommandParser.MetroFactory(providesEncryptionServiceProvider, appGraphImpl.providesBuildMetaProvider, appGraphImpl.provideSnackbarDispatcherProvider, 9)))).invoke()
        // PinUnlockNode and DeviceUnlockNode both receive pinUnlockPresenterFactoryProvider.
        this[PinUnlockNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(6, StartChatFlowNode.MetroFactory(pinUnlockPresenterFactoryProvider))).invoke()
        // Room selection presenter over a search data source built on the room list service and
        // the dispatchers.
        this[RoomSelectNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(28, SignedOutNode.MetroFactory(InstanceFactory(RoomSelectPresenter.Factory.Impl(SignedOutNode.MetroFactory(InstanceFactory(RoomSelectSearchDataSource.Factory.Impl(NotLoggedInFlowNode.MetroFactory(providesRoomListServiceProvider, appGraphImpl.providesCoroutineDispatchersProvider))))))))).invoke()
        // Device unlock over the PIN unlock helper, the biometric manager, the device unlock
        // callback holder, the PIN code manager and the shared presenter factory.
        this[DeviceUnlockNode::class] = InstanceFactory(DeviceUnlockNode_AssistedFactory.Impl(0, FileLock(LoginModePresenter.MetroFactory(pinUnlockHelperProvider, appGraphImpl.defaultBiometricAuthenticatorManagerProvider, appGraphImpl.deviceUnlockCallbackHolderProvider, appGraphImpl.defaultPinCodeManagerProvider, 1), pinUnlockPresenterFactoryProvider))).invoke()
        this[RoomFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(5, SVG(InstanceFactory(matrixClientInstanceProvider), DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 4), appGraphImpl.defaultAnalyticsServiceProvider, 21))).invoke()
        this[SecureBackupEnterRecoveryKeyNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(28, ReplaceDatabaseKey(DefaultOAuthUrlParser.MetroFactory(providesEncryptionServiceProvider, 2)))).invoke()
        this[SetupPinNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(5, LogoutNode.MetroFactory(DefaultAnalyticsService.MetroFactory(providesLockScreenConfigProvider, DefaultMigrationStore.MetroFactory(providesLockScreenConfigProvider, 9), appGraphImpl.providesBuildMetaProvider, appGraphImpl.defaultPinCodeManagerProvider, 2)))).invoke()
        // Room configuration presenter over the alias helper, client, picker, pre-processor,
        // analytics, permissions presenter, feature flags, media optimization and the session
        // enterprise value.
        this[ConfigureRoomNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(10, CreatePollNode.MetroFactory(InstanceFactory(ConfigureRoomPresenter.Factory.Impl(NodeChain(DefaultMigrationStore.MetroFactory(defaultRoomAliasHelperProvider, 4), InstanceFactory(matrixClientInstanceProvider), defaultPickerProvider, androidMediaPreProcessorProvider, appGraphImpl.defaultAnalyticsServiceProvider, permissionsPresenterFactoryProvider, appGraphImpl.defaultFeatureFlagServiceProvider, defaultRoomAliasHelperProvider, defaultMediaOptimizationConfigProvider, defaultSessionEnterpriseServiceProvider, 6))), appGraphImpl.defaultAnalyticsServiceProvider))).invoke()
        // Same logged-in app-scope flow as the app map: a session graph factory over appGraphImpl,
        // not over this graph.
        this[LoggedInAppScopeFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(1, AndroidSvg(12, DefaultSessionGraphFactory.MetroFactory(InstanceFactory(appGraphImpl)), appGraphImpl.defaultImageLoaderHolderProvider))).invoke()
        this[AdvancedSettingsNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(2, LogoutNode.MetroFactory(RootNavStateFlowFactory.MetroFactory(defaultAppPreferencesStoreProvider, providesSessionPreferencesStoreProvider, defaultMediaPreviewConfigStateStoreProvider, providesSessionCoroutineScopeProvider, appGraphImpl.defaultFeatureFlagServiceProvider, 3)))).invoke()
        // Developer settings over the app developer presenter, the session id, client factories,
        // the file size formatter, the clear-cache use case, the enterprise service, the session
        // cache and the drawer manager.
        this[DeveloperSettingsNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(5, AndroidSvg(17, LoggedInPresenter.MetroFactory(appDeveloperSettingsPresenterProvider, providesSessionIdProvider, DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 6), DefaultAnalyticsService.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), InstanceFactory(matrixClientInstanceProvider), appGraphImpl.providesCoroutineDispatchersProvider, androidFileSizeFormatterProvider, 4), defaultClearCacheUseCaseProvider, defaultEnterpriseServiceProvider, DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 18), DefaultOAuthUrlParser.MetroFactory(appGraphImpl.matrixSessionCacheProvider, 12), androidFileSizeFormatterProvider, MatrixSessionCache.MetroFactory(InstanceFactory(matrixClientInstanceProvider), appGraphImpl.defaultNotificationDrawerManagerProvider, appGraphImpl.providesCoroutineDispatchersProvider, 5), appGraphImpl.providesBuildMetaProvider), noopExtraDeveloperOptionsRendererProvider))).invoke()
        // Troubleshooting presenter over the session id, a set that
        // getSetOfNotificationTroubleshootTestProvider builds anew on each map build, the user
        // push store and analytics.
        this[TroubleshootNotificationsNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(29, CreatePollNode.MetroFactory(defaultScreenTrackerProvider, InstanceFactory(TroubleshootNotificationsPresenter.Factory.Impl(ReplaceDatabaseKey(DefaultAnalyticsService.MetroFactory(providesSessionIdProvider, getSetOfNotificationTroubleshootTestProvider(), DefaultOAuthUrlParser.MetroFactory(appGraphImpl.defaultUserPushStoreFactoryProvider, 21), appGraphImpl.defaultAnalyticsServiceProvider))))))).invoke()
        // Link-new-device flow over the session scope, both link handlers, the session enterprise
        // value and the device unlock callback holder.
        this[LinkNewDeviceFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(21, PropagationContext(providesSessionCoroutineScopeProvider, linkNewMobileHandlerProvider, linkNewDesktopHandlerProvider, defaultSessionEnterpriseServiceProvider, DefaultMigrationStore.MetroFactory(appGraphImpl.deviceUnlockCallbackHolderProvider, 8)))).invoke()
        // User profile flow over the call entry point, the session id, and the media viewer and
        // outgoing verification entry points.
        this[UserProfileFlowNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(18, SyncOrchestrator.MetroFactory(SendQueues.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), appGraphImpl.defaultActiveCallManagerProvider, 1), providesSessionIdProvider, DefaultMediaViewerEntryPoint.MetroFactory, defaultOutgoingVerificationEntryPointProvider))).invoke()
        this[AnalyticsOptInNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(8, Pool(21, DefaultLogoutUseCase.MetroFactory(appGraphImpl.providesBuildMetaProvider, appGraphImpl.defaultAnalyticsServiceProvider, 1)))).invoke()
        this[EditDefaultNotificationSettingNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(8, SignedOutNode.MetroFactory(InstanceFactory(EditDefaultNotificationSettingPresenter.Factory.Impl(SignedOutPresenter.MetroFactory(providesNotificationSettingsServiceProvider, providesRoomListServiceProvider)))))).invoke()
        // Share presenter over the session scope, client, pre-processing, active rooms, media
        // optimization and a build meta factory, plus the room select entry point.
        this[ShareNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(0, ShareNode.MetroFactory(InstanceFactory(SharePresenter.Factory.Impl(Retrofit(providesSessionCoroutineScopeProvider, InstanceFactory(matrixClientInstanceProvider), DefaultScreenTracker.MetroFactory(androidMediaPreProcessorProvider, defaultMediaOptimizationConfigProvider, 11), appGraphImpl.defaultActiveRoomsHolderProvider, defaultMediaOptimizationConfigProvider, SendQueues.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), appGraphImpl.providesBuildMetaProvider, 19)))), defaultRoomSelectEntryPointProvider))).invoke()
        // Notification settings over the notification settings service, user push store, client,
        // push service, system notifications check, full-screen intent presenter, preferences,
        // channels, two context factories, strings and scope.
        this[NotificationSettingsNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(7, LogoutNode.MetroFactory(DefaultPushHandler.MetroFactory(providesNotificationSettingsServiceProvider, appGraphImpl.defaultUserPushStoreFactoryProvider, InstanceFactory(matrixClientInstanceProvider), appGraphImpl.defaultPushServiceProvider, appGraphImpl.defaultSystemNotificationsEnabledProvider, appGraphImpl.fullScreenIntentPermissionsPresenterProvider, defaultAppPreferencesStoreProvider, appGraphImpl.defaultNotificationChannelsProvider, DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 2), DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 1), androidStringProvider, providesSessionCoroutineScopeProvider)))).invoke()
        this[ReportRoomNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(12, SignedOutNode.MetroFactory(InstanceFactory(ReportRoomPresenter.Factory.Impl(LogoutNode.MetroFactory(DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 21))))))).invoke()
        this[CreateRoomFlowNode::class] = InstanceFactory(CreateRoomFlowNode_AssistedFactory.Impl()).invoke()
        this[LoginPasswordNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(14, SignedOutNode.MetroFactory(InstanceFactory(LoginPasswordPresenter.Factory.Impl(UserProfileNode.MetroFactory(appGraphImpl.rustMatrixAuthenticationServiceProvider, appGraphImpl.accountProviderDataSourceProvider, saveAccountProviderToHistoryProvider)))))).invoke()
        this[OutgoingVerificationNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(21, SignedOutNode.MetroFactory(InstanceFactory(OutgoingVerificationPresenter.Factory.Impl(NotLoggedInFlowNode.MetroFactory(providesSessionVerificationServiceProvider, providesEncryptionServiceProvider)))))).invoke()
        this[ChooseAccountProviderNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(9, LogoutNode.MetroFactory(DefaultLogoutUseCase.MetroFactory(defaultEnterpriseServiceProvider, loginModePresenterProvider, 12)))).invoke()
        this[JoinedRoomFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(6, AndroidSvg(13, DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 20), appGraphImpl.defaultAnalyticsServiceProvider))).invoke()
        // The error node closes the map; like RootNode and CodeConfirmationNode, it uses
        // AboutNode_AssistedFactory.Impl with a single argument.
        this[ErrorNode::class] = InstanceFactory(AboutNode_AssistedFactory.Impl(3)).invoke()
    }
}
