package io.element.android.x.di

import androidx.compose.animation.TransformScopeImpl
import androidx.compose.ui.node.NodeChain
import androidx.core.net.create
import androidx.room.concurrent.FileLock

import coil3.svg.internal.AndroidSvg

import com.caverock.androidsvg.SVG
import com.google.gson.GsonBuilder
import com.brimelio.BrimeLio

import dev.chrisbanes.haze.Pool
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory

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
import io.element.android.features.lockscreen.impl.LockScreenFlowNode
import io.element.android.features.lockscreen.impl.LockScreenFlowNode_AssistedFactory
import io.element.android.features.lockscreen.impl.device.DeviceUnlockNode
import io.element.android.features.lockscreen.impl.device.DeviceUnlockNode_AssistedFactory
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsFlowNode
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsNode
import io.element.android.features.lockscreen.impl.setup.LockScreenSetupFlowNode
import io.element.android.features.lockscreen.impl.setup.biometric.SetupBiometricNode
import io.element.android.features.lockscreen.impl.setup.pin.SetupPinNode
import io.element.android.features.lockscreen.impl.unlock.PinUnlockNode
import io.element.android.features.login.impl.LoginFlowNode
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
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.logout.impl.LogoutNode_AssistedFactory
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint
import io.element.android.features.migration.impl.DefaultMigrationStore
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
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsNode
import io.element.android.features.preferences.impl.labs.LabsNode
import io.element.android.features.preferences.impl.labs.LabsNode_AssistedFactory
import io.element.android.features.preferences.impl.notifications.NotificationSettingsNode
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingNode
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingPresenter
import io.element.android.features.preferences.impl.root.PreferencesRootNode
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfileNode
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfilePresenter
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode_AssistedFactory
import io.element.android.features.rageshake.impl.bugreport.BugReportNode
import io.element.android.features.rageshake.impl.bugreport.DefaultBugReportEntryPoint
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint
import io.element.android.features.reportroom.impl.ReportRoomNode
import io.element.android.features.reportroom.impl.ReportRoomPresenter
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRoomMemberRolesRootNode
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.roomaliasresolver.impl.RoomAliasResolverNode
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
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.emoji.impl.picker.DefaultEmojiPickerPresenter
import io.element.android.libraries.emoji.impl.picker.DefaultEmojiPickerRenderer
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.RustSdkMetadata
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.impl.room.alias.DefaultRoomAliasHelper
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser
import io.element.android.libraries.push.impl.push.DefaultPushHandler
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.push.impl.troubleshoot.NotificationTest
import io.element.android.libraries.roomselect.impl.RoomSelectNode
import io.element.android.libraries.roomselect.impl.RoomSelectPresenter
import io.element.android.libraries.roomselect.impl.RoomSelectSearchDataSource
import io.element.android.libraries.slashcommands.impl.CommandParser
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsNode
import io.element.android.libraries.troubleshoot.impl.TroubleshootNotificationsPresenter
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryNode
import io.element.android.libraries.troubleshoot.impl.history.PushHistoryPresenter
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.analytics.impl.DefaultScreenTracker
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.x.intent.DefaultIntentProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import io.element.encrypteddb.utils.ReplaceDatabaseKey
import io.sentry.CombinedScopeView
import io.sentry.PropagationContext

import kotlin.reflect.KClass

import okio.internal.DefaultSocket

import retrofit2.Retrofit

/**
 * Session-scoped graph. Session-level bindings arrive as constructor arguments, and app-level
 * bindings are read through appGraphImpl when the node map is built. The arguments typed
 * Provider<...> are internal, so other graph code in the module can read them. Every other
 * argument is private and only feeds the node factory map below. No argument is nullable, so this
 * graph cannot be built unless every binding is supplied.
 */
internal class AppGraphImplSessionGraphImpl(
    internal val appGraphImpl: AppGraph.Impl,
    private val matrixClientInstanceProvider: RustMatrixClient,
    private val providesSyncServiceProvider: DefaultAudioFocus.MetroFactory,
    internal val sendQueuesProvider: Provider<SendQueues>,
    private val providesSessionCoroutineScopeProvider: DefaultAudioFocus.MetroFactory,
    private val providesSessionVerificationServiceProvider: DefaultAudioFocus.MetroFactory,
    private val providesSessionIdProvider: DefaultAudioFocus.MetroFactory,
    private val providesSessionPreferencesStoreProvider: CommandParser.MetroFactory,
    private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory,
    internal val defaultFtueServiceProvider: Provider<DefaultFtueService>,
    private val androidStringProvider: DefaultTestPush.MetroFactory,
    private val defaultDateFormatterProvider: RootPresenter.MetroFactory,
    private val defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory,
    private val roomListRoomSummaryFactoryProvider: RetrofitFactory.MetroFactory,
    private val providesNotificationSettingsServiceProvider: DefaultAudioFocus.MetroFactory,
    private val providesRoomListServiceProvider: DefaultAudioFocus.MetroFactory,
    internal val roomListDataSourceProvider: Provider<RoomListDataSource>,
    internal val linkNewDesktopHandlerProvider: Provider<LinkNewDesktopHandler>,
    internal val linkNewMobileHandlerProvider: Provider<LinkNewMobileHandler>,
    internal val defaultActiveLiveLocationShareManagerProvider: Provider<DefaultActiveLiveLocationShareManager>,
    private val providesMediaPreviewServiceProvider: DefaultAudioFocus.MetroFactory,
    internal val defaultMediaPreviewConfigStateStoreProvider: Provider<DefaultMediaPreviewConfigStateStore>,
    private val provideAppForegroundStateServiceProvider: DefaultIntentProvider.MetroFactory,
    private val defaultSecureBackupEntryPointProvider: DefaultSecureBackupEntryPoint.MetroFactory,
    private val defaultOutgoingVerificationEntryPointProvider: DefaultOutgoingVerificationEntryPoint.MetroFactory,
    private val providesSeenInvitesStoreProvider: SendQueues.MetroFactory,
    private val defaultDeclineInviteProvider: MatrixSessionCache.MetroFactory,
    private val defaultDirectLogoutViewProvider: DefaultDirectLogoutView.MetroFactory,
    private val providesEncryptionServiceProvider: DefaultAudioFocus.MetroFactory,
    private val directLogoutPresenterProvider: SendQueues.MetroFactory,
    private val defaultAcceptDeclineInviteViewProvider: DefaultAcceptDeclineInviteView.MetroFactory,
    private val defaultDeclineAndBlockEntryPointProvider: DefaultDeclineAndBlockEntryPoint.MetroFactory,
    private val defaultJoinRoomProvider: SendQueues.MetroFactory,
    private val acceptDeclineInvitePresenterProvider: RetrofitFactory.MetroFactory,
    private val defaultSessionEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory,
    private val defaultRoomAliasHelperProvider: DefaultRoomAliasHelper.MetroFactory,
    private val defaultRoomGraphFactoryProvider: DefaultRoomGraphFactory.MetroFactory,
    private val defaultCreateRoomEntryPointProvider: DefaultCreateRoomEntryPoint.MetroFactory,
    private val defaultPreferencesEntryPointProvider: DefaultCacheService.MetroFactory,
    private val factoryProvider: InstanceFactory<*>,
    private val defaultLocalNetworkPermissionAdvisorProvider: IntentResolver.MetroFactory,
    private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory,
    private val defaultRageshakeFeatureAvailabilityProvider: DefaultMigrationStore.MetroFactory,
    private val defaultIndicatorServiceProvider: DefaultScreenTracker.MetroFactory,
    private val defaultStartDMActionProvider: MatrixSessionCache.MetroFactory,
    private val matrixUserRepositoryProvider: RetrofitFactory.MetroFactory,
    private val defaultPermalinkBuilderProvider: DefaultPermalinkParser.MetroFactory,
    private val defaultInviteFriendsUseCaseProvider: DefaultAcceptInvite.MetroFactory,
    private val defaultTemporaryUriDeleterProvider: DefaultKnockRoom.MetroFactory,
    private val defaultPickerProvider: DefaultAudioFocus.MetroFactory,
    private val defaultMediaOptimizationConfigProvider: DefaultScreenTracker.MetroFactory,
    private val androidMediaPreProcessorProvider: NotificationTest.MetroFactory,
    private val defaultScreenTrackerProvider: DefaultScreenTracker.MetroFactory,
    private val defaultAnnouncementServiceProvider: RetrofitFactory.MetroFactory,
    private val defaultPushDataStoreProvider: LoginModePresenter.MetroFactory,
) : SessionGraph {

    /** Builds the map from each node class to the assisted factory that creates it. */
    private fun getMapOfKClass_out_Node_ToAssistedNodeFactory___(): Map<KClass<*>, Any> = buildMap(93) {
        // Each call builds a new map and constructs every factory chain below again: 93 entries,
        // even if only one node class is looked up afterwards. The capacity hint of 93 matches the
        // 93 assignments, so the map is sized once. buildMap keeps insertion order, so iterating
        // the result yields node classes in the order written here. Assigning the same class a
        // second time would silently replace the earlier factory. Each entry is wrapped in
        // InstanceFactory and invoked at once, which hands back the wrapped object, so the map
        // stores the assisted factory itself rather than a provider of it. Values are typed Any,
        // so whoever reads the map must cast to the factory type it expects. The RustMatrixClient
        // instance is wrapped in a new InstanceFactory at every use, but each wrapper returns that
        // same client object, so all nodes here share one client. The presenter factory is wrapped
        // in InstanceFactory, so every IncomingVerificationNode made from this entry shares one
        // presenter factory object.
        this[IncomingVerificationNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(20, SignedOutNode.MetroFactory(InstanceFactory(IncomingVerificationPresenter.Factory.Impl(DefaultSocket(providesSessionCoroutineScopeProvider, providesSessionVerificationServiceProvider, DefaultOAuthUrlParser.MetroFactory(providesSessionVerificationServiceProvider, 5), defaultDateFormatterProvider, 1)))))).invoke()
        // Here the verification and secure backup entry points go straight to the node factory,
        // with no presenter factory between them.
        this[FtueSessionVerificationFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(14, SignedOutPresenter.MetroFactory(defaultOutgoingVerificationEntryPointProvider, defaultSecureBackupEntryPointProvider))).invoke()
        this[DeclineAndBlockNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(17, SignedOutNode.MetroFactory(InstanceFactory(DeclineAndBlockPresenter.Factory.Impl(NotLoggedInFlowNode.MetroFactory(defaultDeclineInviteProvider, appGraphImpl.provideSnackbarDispatcherProvider)))))).invoke()
        this[ChooseSelfVerificationModeNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(15, FileLock(DefaultLogoutUseCase.MetroFactory(providesEncryptionServiceProvider, directLogoutPresenterProvider, 3), defaultDirectLogoutViewProvider))).invoke()
        // Three DefaultKnockRoom.MetroFactory chains are built on the same client, differing only
        // in their integer argument. They are distinct factory objects, though all of them reach
        // the one client.
        this[JoinRoomFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(18, SVG(SpacePresenter.MetroFactory(InstanceFactory(matrixClientInstanceProvider), defaultJoinRoomProvider, DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 0), DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 3), DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 4), acceptDeclineInvitePresenterProvider, appGraphImpl.providesBuildMetaProvider, providesSeenInvitesStoreProvider), defaultAcceptDeclineInviteViewProvider, defaultDeclineAndBlockEntryPointProvider, 22))).invoke()
        this[ResetIdentityFlowNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(29, CombinedScopeView(DefaultLogoutUseCase.MetroFactory(providesEncryptionServiceProvider, providesSessionCoroutineScopeProvider, 27), providesSessionCoroutineScopeProvider, defaultSessionEnterpriseServiceProvider, 1))).invoke()
        // The presenter factory is created once per map build and returned by its wrapper every
        // time, so all JoinRoomByAddressNode instances from this entry share it.
        this[JoinRoomByAddressNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(16, SignedOutNode.MetroFactory(InstanceFactory(JoinRoomByAddressPresenter.Factory.Impl(ShareNode.MetroFactory(InstanceFactory(matrixClientInstanceProvider), defaultRoomAliasHelperProvider)))))).invoke()
        // DefaultMessagesEntryPoint.MetroFactory and DefaultForwardEntryPoint.MetroFactory are
        // passed as objects without arguments, so these two take nothing from this graph. The room
        // graph factory given here is the same defaultRoomGraphFactoryProvider that
        // ChangeRoomMemberRolesRootNode receives.
        this[JoinedRoomLoadedFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(7, TransformScopeImpl(DefaultMessagesEntryPoint.MetroFactory, DefaultForwardEntryPoint.MetroFactory, appGraphImpl.defaultAppNavigationStateServiceProvider, providesSessionCoroutineScopeProvider, InstanceFactory(matrixClientInstanceProvider), appGraphImpl.defaultActiveRoomsHolderProvider, appGraphImpl.defaultAnalyticsServiceProvider, defaultRoomGraphFactoryProvider))).invoke()
        this[AboutNode::class] = InstanceFactory(AboutNode_AssistedFactory.Impl(BrimeLio.Companion(21))).invoke()
        // DependenciesDetailsNode, CodeConfirmationNode, ResetIdentityRootNode, RootNode and
        // ErrorNode all use AboutNode_AssistedFactory.Impl with only an integer. None of them gets
        // a session binding through this map, and the integer is the only thing that tells their
        // entries apart.
        this[DependenciesDetailsNode::class] = InstanceFactory(AboutNode_AssistedFactory.Impl(1)).invoke()
        this[StartChatFlowNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(15, StartChatFlowNode.MetroFactory(defaultCreateRoomEntryPointProvider))).invoke()
        this[ShowQrCodeNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(24, SignedOutNode.MetroFactory(InstanceFactory(ShowQrCodePresenter.Factory.Impl(StartChatFlowNode.MetroFactory(linkNewMobileHandlerProvider)))))).invoke()
        // This factory takes no arguments, so building it needs no session or app binding. The
        // same holds for LockScreenFlowNode, DependenciesFlowNode and CreateRoomFlowNode.
        this[ViewFolderFlowNode::class] = InstanceFactory(ViewFolderFlowNode_AssistedFactory.Impl()).invoke()
        // Apart from defaultPreferencesEntryPointProvider, every dependency here is read from
        // appGraphImpl.
        this[LoginFlowNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(7, PropagationContext(appGraphImpl.accountProviderDataSourceProvider, appGraphImpl.defaultOAuthActionFlowProvider, appGraphImpl.providesAppCoroutineScopeProvider, appGraphImpl.defaultElementClassicConnectionProvider, defaultPreferencesEntryPointProvider))).invoke()
        this[EnterNumberNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(23, SignedOutNode.MetroFactory(InstanceFactory(EnterNumberPresenter.Factory.Impl(StartChatFlowNode.MetroFactory(linkNewMobileHandlerProvider)))))).invoke()
        // factoryProvider is star-typed, so what it yields is not checked at this call. The same
        // object also goes to EditUserProfileNode, DesktopNoticeNode, NotificationsOptInNode and
        // ConfigureRoomNode.
        this[LoggedInNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(4, Pool(20, LoggedInPresenter.MetroFactory(InstanceFactory(matrixClientInstanceProvider), providesSyncServiceProvider, appGraphImpl.defaultPushServiceProvider, providesSessionVerificationServiceProvider, appGraphImpl.defaultAnalyticsServiceProvider, providesEncryptionServiceProvider, appGraphImpl.providesBuildMetaProvider, appGraphImpl.defaultNetworkMonitorProvider, defaultLocalNetworkPermissionAdvisorProvider, appGraphImpl.defaultFeatureFlagServiceProvider, factoryProvider)))).invoke()
        // The emoji picker presenter factory is wrapped in its own InstanceFactory inside the bug
        // reporter chain, so it is created once per map build.
        // DefaultEmojiPickerRenderer.MetroFactory is passed as an object without arguments.
        this[PreferencesRootNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(9, SVG(DefaultBugReporter.MetroFactory(InstanceFactory(matrixClientInstanceProvider), providesSessionVerificationServiceProvider, appGraphImpl.defaultAnalyticsServiceProvider, DefaultLogoutUseCase.MetroFactory(androidStringProvider, appGraphImpl.providesBuildMetaProvider, 24), appGraphImpl.provideSnackbarDispatcherProvider, defaultIndicatorServiceProvider, directLogoutPresenterProvider, DefaultMigrationStore.MetroFactory(appGraphImpl.providesBuildMetaProvider, 26), defaultRageshakeFeatureAvailabilityProvider, appGraphImpl.defaultFeatureFlagServiceProvider, appGraphImpl.databaseSessionStoreProvider, defaultSessionEnterpriseServiceProvider, SendQueues.MetroFactory(InstanceFactory(matrixClientInstanceProvider), InstanceFactory(DefaultEmojiPickerPresenter.Factory.Impl(SignedOutPresenter.MetroFactory(appGraphImpl.defaultEmojibaseProvider, appGraphImpl.providesCoroutineDispatchersProvider))), 16)), defaultDirectLogoutViewProvider, DefaultEmojiPickerRenderer.MetroFactory, 26))).invoke()
        this[LockScreenFlowNode::class] = InstanceFactory(LockScreenFlowNode_AssistedFactory.Impl()).invoke()
        this[CodeConfirmationNode::class] = InstanceFactory(AboutNode_AssistedFactory.Impl(2)).invoke()
        // The only context used here is appGraphImpl.contextInstance. No session binding is
        // involved.
        this[DependencyLicensesListNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(20, Pool(25, DefaultTestPush.MetroFactory(SendQueues.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), appGraphImpl.providesCoroutineDispatchersProvider, 5), 3)))).invoke()
        this[ResetIdentityRootNode::class] = InstanceFactory(AboutNode_AssistedFactory.Impl(7)).invoke()
        // The user list factory is wrapped once, so every StartChatNode built from this entry
        // shares the same DefaultUserListFactory.Impl.
        this[StartChatNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(17, CombinedScopeView(DefaultAcceptInvite.MetroFactory(InstanceFactory(DefaultUserListPresenter.DefaultUserListFactory.Impl(SignedOutNode.MetroFactory(InstanceFactory(matrixClientInstanceProvider)))), matrixUserRepositoryProvider, defaultStartDMActionProvider, appGraphImpl.providesBuildMetaProvider, 6), appGraphImpl.defaultAnalyticsServiceProvider, defaultInviteFriendsUseCaseProvider, 4))).invoke()
        this[LockScreenSetupFlowNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(3, SignedOutPresenter.MetroFactory(appGraphImpl.defaultPinCodeManagerProvider, appGraphImpl.defaultBiometricAuthenticatorManagerProvider))).invoke()
        // The media pipeline inputs (picker, pre-processor, temporary URI deleter and optimization
        // config) come from constructor arguments. The same four also feed ConfigureRoomNode and,
        // in part, ShareNode.
        this[EditUserProfileNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(10, SignedOutNode.MetroFactory(InstanceFactory(EditUserProfilePresenter.Factory.Impl(Retrofit(InstanceFactory(matrixClientInstanceProvider), defaultPickerProvider, androidMediaPreProcessorProvider, defaultTemporaryUriDeleterProvider, defaultMediaOptimizationConfigProvider, factoryProvider)))))).invoke()
        this[NotLoggedInFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(3, NotLoggedInFlowNode.MetroFactory(appGraphImpl.defaultImageLoaderHolderProvider, appGraphImpl.defaultAnalyticsColdStartWatcherProvider))).invoke()
        // The only dependency here is databaseSessionStoreProvider, read from the app graph.
        this[AccountSelectNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(24, ReplaceDatabaseKey(DefaultOAuthUrlParser.MetroFactory(appGraphImpl.databaseSessionStoreProvider, 7)))).invoke()
        this[ResetIdentityPasswordNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(1, StartChatFlowNode.MetroFactory(appGraphImpl.providesCoroutineDispatchersProvider))).invoke()
        this[RoomAliasResolverNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(18, ReplaceDatabaseKey(DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 22)))).invoke()
        // DefaultBugReportEntryPoint is constructed directly, so each map build creates a new
        // entry point instance that no other entry shares.
        this[BugReportFlowNode::class] = InstanceFactory(BugReportFlowNode_AssistedFactory.Impl(DefaultBugReportEntryPoint())).invoke()
        this[DesktopNoticeNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(22, Pool(26, DefaultMigrationStore.MetroFactory(factoryProvider, 6)))).invoke()
        this[AnalyticsSettingsNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(3, LogoutNode.MetroFactory(DefaultTestPush.MetroFactory(DefaultLogoutUseCase.MetroFactory(appGraphImpl.defaultAnalyticsServiceProvider, appGraphImpl.providesBuildMetaProvider, 2), 8)))).invoke()
        this[DependenciesFlowNode::class] = InstanceFactory(DependenciesFlowNode_AssistedFactory.Impl()).invoke()
        this[LinkNewDeviceRootNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(25, Pool(27, SendQueues.MetroFactory(InstanceFactory(matrixClientInstanceProvider), linkNewMobileHandlerProvider, 6)))).invoke()
        this[PushHistoryNode::class] = InstanceFactory(DeviceUnlockNode_AssistedFactory.Impl(1, ShareNode.MetroFactory(InstanceFactory(PushHistoryPresenter.Factory.Impl(CreatePollNode.MetroFactory(appGraphImpl.defaultPushServiceProvider, InstanceFactory(matrixClientInstanceProvider)))), defaultScreenTrackerProvider))).invoke()
        // This is the largest chain in the map. The client is wrapped many times over, always
        // around the same RustMatrixClient object. RoomListSearchDataSource.Factory.Impl is
        // wrapped once, so the presenters built from this entry share it.
        // RoomListFiltersPresenter.MetroFactory receives only an integer and no provider.
        // providesSeenInvitesStoreProvider is passed twice: once to RoomListPresenter.MetroFactory
        // and once to SendQueues.MetroFactory.
        this[HomeFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(16, GsonBuilder(InstanceFactory(matrixClientInstanceProvider), HomePresenter.MetroFactory(InstanceFactory(matrixClientInstanceProvider), providesSyncServiceProvider, appGraphImpl.provideSnackbarDispatcherProvider, defaultIndicatorServiceProvider, RoomListPresenter.MetroFactory(InstanceFactory(matrixClientInstanceProvider), MatrixSessionCache.MetroFactory(InstanceFactory(matrixClientInstanceProvider), appGraphImpl.providesCoroutineDispatchersProvider, appGraphImpl.defaultNotificationConversationServiceProvider, 2), roomListDataSourceProvider, RoomListFiltersPresenter.MetroFactory(0), DefaultKnockRoom.MetroFactory(InstanceFactory(RoomListSearchDataSource.Factory.Impl(UserProfileNode.MetroFactory(providesRoomListServiceProvider, appGraphImpl.providesCoroutineDispatchersProvider, roomListRoomSummaryFactoryProvider))), 1), appGraphImpl.defaultAnalyticsServiceProvider, acceptDeclineInvitePresenterProvider, appGraphImpl.fullScreenIntentPermissionsPresenterProvider, IntentResolver.MetroFactory(defaultPushDataStoreProvider, DefaultOAuthUrlParser.MetroFactory(defaultPushDataStoreProvider, 26), RetrofitFactory.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 11), 11), 10), DefaultAcceptInvite.MetroFactory(InstanceFactory(matrixClientInstanceProvider), appGraphImpl.defaultNotificationDrawerManagerProvider, providesSessionPreferencesStoreProvider, appGraphImpl.providesCoroutineDispatchersProvider, 4), providesSeenInvitesStoreProvider, defaultAnnouncementServiceProvider, appGraphImpl.defaultAnalyticsColdStartWatcherProvider, DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 2), appGraphImpl.defaultFeatureFlagServiceProvider), SendQueues.MetroFactory(InstanceFactory(matrixClientInstanceProvider), providesSeenInvitesStoreProvider, 2), directLogoutPresenterProvider, defaultRageshakeFeatureAvailabilityProvider, appGraphImpl.databaseSessionStoreProvider), defaultInviteFriendsUseCaseProvider, appGraphImpl.defaultAnalyticsServiceProvider, defaultAcceptDeclineInviteViewProvider, defaultDirectLogoutViewProvider, DefaultReportRoomEntryPoint.MetroFactory, defaultDeclineAndBlockEntryPointProvider, DefaultChangeRoomMemberRolesEntyPoint.MetroFactory, InternalLeaveRoomRenderer.MetroFactory, providesSessionCoroutineScopeProvider))).invoke()
        this[ChangeRoomMemberRolesRootNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(16, StartChatFlowNode.MetroFactory(defaultRoomGraphFactoryProvider))).invoke()
        // SecureBackupFlowNode.MetroFactory is called with no arguments, so this entry takes
        // nothing from the graph.
        this[SecureBackupFlowNode::class] = InstanceFactory(SecureBackupFlowNode_AssistedFactory.Impl(SecureBackupFlowNode.MetroFactory())).invoke()
        this[AccountDeactivationNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(19, LogoutNode.MetroFactory(DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 10)))).invoke()
        this[RoomDirectoryNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(26, ReplaceDatabaseKey(RetrofitFactory.MetroFactory(appGraphImpl.providesCoroutineDispatchersProvider, DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 12), 7)))).invoke()
        // Account provider data and the session store come from the app graph. The rest are plain
        // providers named at this call.
        this[OnBoardingNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(15, SignedOutNode.MetroFactory(InstanceFactory(OnBoardingPresenter.Factory.Impl(TransformScopeImpl(appGraphImpl.providesBuildMetaProvider, defaultEnterpriseServiceProvider, defaultAccountProviderAccessControlProvider, defaultRageshakeFeatureAvailabilityProvider, loginModePresenterProvider, DefaultKnockRoom.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 9), appGraphImpl.databaseSessionStoreProvider, appGraphImpl.accountProviderDataSourceProvider)))))).invoke()
        this[ClassicFlowNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(10, LogoutNode.MetroFactory(DefaultLogoutUseCase.MetroFactory(appGraphImpl.defaultElementClassicConnectionProvider, appGraphImpl.databaseSessionStoreProvider, 13)))).invoke()
        this[NotificationsOptInNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(13, SignedOutNode.MetroFactory(InstanceFactory(NotificationsOptInPresenter.Factory.Impl(SyncOrchestrator.MetroFactory(factoryProvider, appGraphImpl.providesAppCoroutineScopeProvider, appGraphImpl.defaultPermissionStateProvider, defaultBuildVersionSdkIntProvider)))))).invoke()
        this[SecureBackupDisableNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(27, ReplaceDatabaseKey(DefaultLogoutUseCase.MetroFactory(providesEncryptionServiceProvider, appGraphImpl.providesBuildMetaProvider, 26)))).invoke()
        this[ConfirmAccountProviderNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(13, SignedOutNode.MetroFactory(InstanceFactory(ConfirmAccountProviderPresenter.Factory.Impl(PropagationContext(appGraphImpl.accountProviderDataSourceProvider, loginModePresenterProvider, LoginModePresenter.MetroFactory(appGraphImpl.rustMatrixAuthenticationServiceProvider, appGraphImpl.accountProviderDataSourceProvider, defaultAccountProviderAccessControlProvider, localNetworkPermissionGateProvider, 2), defaultAppPreferencesStoreProvider, defaultEnterpriseServiceProvider)))))).invoke()
        this[MissingKeyBackupNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(12, LogoutNode.MetroFactory(DefaultMigrationStore.MetroFactory(appGraphImpl.providesBuildMetaProvider, 11)))).invoke()
        // The invite people presenter factory is wrapped once per map build.
        // DefaultInvitePeopleRenderer.MetroFactory is passed as an object without arguments.
        this[AddPeopleNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(9, NotLoggedInFlowNode.MetroFactory(InstanceFactory(DefaultInvitePeoplePresenter.Factory.Impl(DefaultInvitePeoplePresenter.MetroFactory(matrixUserRepositoryProvider, appGraphImpl.providesCoroutineDispatchersProvider, providesSessionCoroutineScopeProvider, appGraphImpl.defaultAppErrorStateServiceProvider, InstanceFactory(matrixClientInstanceProvider)))), DefaultInvitePeopleRenderer.MetroFactory))).invoke()
        this[ForwardMessagesNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(11, CreatePollNode.MetroFactory(InstanceFactory(ForwardMessagesPresenter.Factory.Impl(StartChatFlowNode.MetroFactory(providesSessionCoroutineScopeProvider))), defaultRoomSelectEntryPointProvider))).invoke()
        this[ViewFileNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(22, SignedOutNode.MetroFactory(InstanceFactory(ViewFilePresenter.Factory.Impl(CombinedScopeView(DefaultOAuthUrlParser.MetroFactory(appGraphImpl.providesCoroutineDispatchersProvider, 6), MatrixSessionCache.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), appGraphImpl.providesCoroutineDispatchersProvider, appGraphImpl.providesBuildMetaProvider, 10), SendQueues.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), appGraphImpl.providesCoroutineDispatchersProvider, 20), 6)))))).invoke()
        this[SetupBiometricNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(4, LogoutNode.MetroFactory(DefaultLogoutUseCase.MetroFactory(preferencesLockScreenStoreProvider, appGraphImpl.defaultBiometricAuthenticatorManagerProvider, 6)))).invoke()
        this[UserProfileNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(19, UserProfileNode.MetroFactory(appGraphImpl.defaultAnalyticsServiceProvider, defaultPermalinkBuilderProvider, InstanceFactory(UserProfilePresenter.Factory.Impl(CreatePollPresenter.MetroFactory(InstanceFactory(matrixClientInstanceProvider), defaultStartDMActionProvider, defaultSessionEnterpriseServiceProvider)))))).invoke()
        // appGraphImpl itself is handed over as an instance, so this node factory can reach
        // app-level bindings directly rather than one provider at a time.
        this[QrCodeLoginFlowNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(8, ShareNode.MetroFactory(InstanceFactory(appGraphImpl), appGraphImpl.providesCoroutineDispatchersProvider))).invoke()
        this[LoginWithClassicNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(11, SignedOutNode.MetroFactory(InstanceFactory(LoginWithClassicPresenter.Factory.Impl(SyncOrchestrator.MetroFactory(loginModePresenterProvider, appGraphImpl.defaultElementClassicConnectionProvider, appGraphImpl.accountProviderDataSourceProvider, appGraphImpl.providesBuildMetaProvider)))))).invoke()
        this[LockScreenSettingsNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(2, LogoutNode.MetroFactory(RootNavStateFlowFactory.MetroFactory(providesLockScreenConfigProvider, appGraphImpl.defaultPinCodeManagerProvider, preferencesLockScreenStoreProvider, appGraphImpl.defaultBiometricAuthenticatorManagerProvider, appGraphImpl.providesAppCoroutineScopeProvider, 1)))).invoke()
        this[LabsNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(0, LogoutNode.MetroFactory(CommandParser.MetroFactory(androidStringProvider, appGraphImpl.defaultFeatureFlagServiceProvider, defaultClearCacheUseCaseProvider, 6)))).invoke()
        this[LogoutNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(0, LogoutNode.MetroFactory(MatrixSessionCache.MetroFactory(InstanceFactory(matrixClientInstanceProvider), providesEncryptionServiceProvider, appGraphImpl.defaultWorkManagerSchedulerProvider, 3)))).invoke()
        this[ViewFolderNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(23, SignedOutNode.MetroFactory(InstanceFactory(ViewFolderPresenter.Factory.Impl(FileLock(DefaultLogoutUseCase.MetroFactory(androidFileSizeFormatterProvider, appGraphImpl.providesCoroutineDispatchersProvider, 28), appGraphImpl.providesBuildMetaProvider)))))).invoke()
        this[RootNode::class] = InstanceFactory(AboutNode_AssistedFactory.Impl(4)).invoke()
        this[SignedOutNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(8, SignedOutNode.MetroFactory(InstanceFactory(SignedOutPresenter.Factory.Impl(SignedOutPresenter.MetroFactory(appGraphImpl.databaseSessionStoreProvider, appGraphImpl.providesBuildMetaProvider)))))).invoke()
        this[ScanQrCodeNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(26, Pool(28, DefaultMigrationStore.MetroFactory(linkNewDesktopHandlerProvider, 7)))).invoke()
        this[BlockedUsersNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(4, LogoutNode.MetroFactory(DefaultAcceptInvite.MetroFactory(InstanceFactory(matrixClientInstanceProvider), appGraphImpl.defaultFeatureFlagServiceProvider, appGraphImpl.androidClipboardHelperProvider, appGraphImpl.provideSnackbarDispatcherProvider, 3)))).invoke()
        this[PreferencesFlowNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(1, StartChatFlowNode.MetroFactory(defaultLockScreenEntryPointProvider))).invoke()
        this[SecureBackupSetupNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(3, CreatePollNode.MetroFactory(InstanceFactory(SecureBackupSetupPresenter.Factory.Impl(StartChatFlowNode.MetroFactory(providesEncryptionServiceProvider))), appGraphImpl.provideSnackbarDispatcherProvider))).invoke()
        // sendQueuesProvider, defaultFtueServiceProvider and
        // defaultActiveLiveLocationShareManagerProvider are passed in as the typed providers from
        // the constructor. A separate DefaultFtueService.MetroFactory chain is also built inline
        // here. The two are distinct factory objects.
        this[LoggedInFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(2, create(defaultPreferencesEntryPointProvider, appGraphImpl.defaultAppNavigationStateServiceProvider, defaultSecureBackupEntryPointProvider, providesSessionCoroutineScopeProvider, defaultFtueServiceProvider, InstanceFactory(matrixClientInstanceProvider), sendQueuesProvider, CommandParser.MetroFactory(providesMediaPreviewServiceProvider, defaultAppPreferencesStoreProvider, providesSessionCoroutineScopeProvider, 1), defaultSessionEnterpriseServiceProvider, appGraphImpl.defaultNetworkMonitorProvider, appGraphImpl.defaultNotificationConversationServiceProvider, providesSyncServiceProvider, defaultEnterpriseServiceProvider, defaultAppPreferencesStoreProvider, appGraphImpl.defaultFeatureFlagServiceProvider, appGraphImpl.providesBuildMetaProvider, appGraphImpl.provideSnackbarDispatcherProvider, appGraphImpl.defaultAnalyticsServiceProvider, DefaultFtueService.MetroFactory(provideAppForegroundStateServiceProvider, appGraphImpl.defaultNetworkMonitorProvider, providesRoomListServiceProvider, appGraphImpl.defaultAnalyticsServiceProvider, providesSessionCoroutineScopeProvider, appGraphImpl.providesCoroutineDispatchersProvider, 1), defaultCreateRoomEntryPointProvider, defaultActiveLiveLocationShareManagerProvider, DefaultCustomMapTilerConfigProvider.MetroFactory))).invoke()
        this[BugReportNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(11, AndroidSvg(18, LoginModePresenter.MetroFactory(appGraphImpl.defaultBugReporterProvider, preferencesCrashDataStoreProvider, appGraphImpl.defaultScreenshotHolderProvider, appGraphImpl.providesAppCoroutineScopeProvider, 4), appGraphImpl.defaultBugReporterProvider))).invoke()
        this[AppDeveloperSettingsNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(6, NotLoggedInFlowNode.MetroFactory(appDeveloperSettingsPresenterProvider, noopExtraDeveloperOptionsRendererProvider))).invoke()
        this[FtueFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(12, NotLoggedInFlowNode.MetroFactory(defaultFtueServiceProvider, defaultLockScreenEntryPointProvider))).invoke()
        this[LockScreenSettingsFlowNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(1, StartChatFlowNode.MetroFactory(appGraphImpl.defaultPinCodeManagerProvider))).invoke()
        // Root of the navigation tree, with assisted factory index 0.
        // appGraphImpl.matrixSessionCacheProvider is passed twice: once directly and once inside
        // RootNavStateFlowFactory.MetroFactory. Apart from defaultPermalinkParserProvider,
        // defaultRageshakeFeatureAvailabilityProvider, defaultAnnouncementServiceProvider and
        // androidStringProvider, every input is read from the app graph.
        this[RootFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(0, RootFlowNode.MetroFactory(appGraphImpl.databaseSessionStoreProvider, defaultAccountProviderAccessControlProvider, RootNavStateFlowFactory.MetroFactory(appGraphImpl.databaseSessionStoreProvider, appGraphImpl.defaultCacheServiceProvider, appGraphImpl.matrixSessionCacheProvider, appGraphImpl.defaultImageLoaderHolderProvider, appGraphImpl.defaultSessionPreferencesStoreFactoryProvider, 0), appGraphImpl.matrixSessionCacheProvider, RootPresenter.MetroFactory(CommandParser.MetroFactory(appGraphImpl.providesBuildMetaProvider, preferencesCrashDataStoreProvider, defaultRageshakeFeatureAvailabilityProvider, 7), CommandParser.MetroFactory(appGraphImpl.defaultScreenshotHolderProvider, appGraphImpl.defaultRageShakeProvider, defaultRageshakePreferencesPresenterProvider, 8), appGraphImpl.defaultAppErrorStateServiceProvider, appGraphImpl.defaultAnalyticsServiceProvider, RustSdkMetadata.MetroFactory, 0), IntentResolver.MetroFactory(DefaultTestPush.MetroFactory(DefaultOAuthUrlParser.MetroFactory(DefaultOAuthRedirectUrlProvider.MetroFactory(androidStringProvider, 0), 0), 10), defaultPermalinkParserProvider, DefaultKnockRoom.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 23), 0), appGraphImpl.defaultOAuthActionFlowProvider, appGraphImpl.defaultFeatureFlagServiceProvider, defaultAnnouncementServiceProvider, appGraphImpl.defaultAnalyticsServiceProvider, appGraphImpl.defaultAnalyticsColdStartWatcherProvider, appGraphImpl.providesAppCoroutineScopeProvider))).invoke()
        this[SecureBackupRootNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(2, ReplaceDatabaseKey(CommandParser.MetroFactory(providesEncryptionServiceProvider, appGraphImpl.providesBuildMetaProvider, appGraphImpl.provideSnackbarDispatcherProvider, 9)))).invoke()
        // PinUnlockNode and DeviceUnlockNode both receive factoryProvider2.
        this[PinUnlockNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(6, StartChatFlowNode.MetroFactory(factoryProvider2))).invoke()
        // Two factories are nested here, the presenter factory and the search data source factory
        // inside it. Each is wrapped separately, so each is created once per map build and shared
        // by all nodes from this entry.
        this[RoomSelectNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(28, SignedOutNode.MetroFactory(InstanceFactory(RoomSelectPresenter.Factory.Impl(SignedOutNode.MetroFactory(InstanceFactory(RoomSelectSearchDataSource.Factory.Impl(NotLoggedInFlowNode.MetroFactory(providesRoomListServiceProvider, appGraphImpl.providesCoroutineDispatchersProvider))))))))).invoke()
        this[DeviceUnlockNode::class] = InstanceFactory(DeviceUnlockNode_AssistedFactory.Impl(0, FileLock(LoginModePresenter.MetroFactory(pinUnlockHelperProvider, appGraphImpl.defaultBiometricAuthenticatorManagerProvider, appGraphImpl.deviceUnlockCallbackHolderProvider, appGraphImpl.defaultPinCodeManagerProvider, 1), factoryProvider2))).invoke()
        this[RoomFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(5, SVG(InstanceFactory(matrixClientInstanceProvider), DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 4), appGraphImpl.defaultAnalyticsServiceProvider, 21))).invoke()
        this[SecureBackupEnterRecoveryKeyNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(28, ReplaceDatabaseKey(DefaultOAuthUrlParser.MetroFactory(providesEncryptionServiceProvider, 2)))).invoke()
        this[SetupPinNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(5, LogoutNode.MetroFactory(DefaultAnalyticsService.MetroFactory(providesLockScreenConfigProvider, DefaultMigrationStore.MetroFactory(providesLockScreenConfigProvider, 9), appGraphImpl.providesBuildMetaProvider, appGraphImpl.defaultPinCodeManagerProvider, 2)))).invoke()
        // defaultRoomAliasHelperProvider is passed twice: once directly and once inside
        // DefaultMigrationStore.MetroFactory.
        this[ConfigureRoomNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(10, CreatePollNode.MetroFactory(InstanceFactory(ConfigureRoomPresenter.Factory.Impl(NodeChain(DefaultMigrationStore.MetroFactory(defaultRoomAliasHelperProvider, 4), InstanceFactory(matrixClientInstanceProvider), defaultPickerProvider, androidMediaPreProcessorProvider, appGraphImpl.defaultAnalyticsServiceProvider, factoryProvider, appGraphImpl.defaultFeatureFlagServiceProvider, defaultRoomAliasHelperProvider, defaultMediaOptimizationConfigProvider, defaultSessionEnterpriseServiceProvider, 6))), appGraphImpl.defaultAnalyticsServiceProvider))).invoke()
        // DefaultSessionGraphFactory.MetroFactory receives appGraphImpl as an instance. It
        // therefore builds its graphs from this same app graph rather than from a copy.
        this[LoggedInAppScopeFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(1, AndroidSvg(12, DefaultSessionGraphFactory.MetroFactory(InstanceFactory(appGraphImpl)), appGraphImpl.defaultImageLoaderHolderProvider))).invoke()
        this[AdvancedSettingsNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(2, LogoutNode.MetroFactory(RootNavStateFlowFactory.MetroFactory(defaultAppPreferencesStoreProvider, providesSessionPreferencesStoreProvider, defaultMediaPreviewConfigStateStoreProvider, providesSessionCoroutineScopeProvider, appGraphImpl.defaultFeatureFlagServiceProvider, 3)))).invoke()
        // androidFileSizeFormatterProvider is passed twice in this chain: once directly and once
        // inside DefaultAnalyticsService.MetroFactory.
        this[DeveloperSettingsNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(5, AndroidSvg(17, LoggedInPresenter.MetroFactory(appDeveloperSettingsPresenterProvider, providesSessionIdProvider, DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 6), DefaultAnalyticsService.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), InstanceFactory(matrixClientInstanceProvider), appGraphImpl.providesCoroutineDispatchersProvider, androidFileSizeFormatterProvider, 4), defaultClearCacheUseCaseProvider, defaultEnterpriseServiceProvider, DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 18), DefaultOAuthUrlParser.MetroFactory(appGraphImpl.matrixSessionCacheProvider, 12), androidFileSizeFormatterProvider, MatrixSessionCache.MetroFactory(InstanceFactory(matrixClientInstanceProvider), appGraphImpl.defaultNotificationDrawerManagerProvider, appGraphImpl.providesCoroutineDispatchersProvider, 5), appGraphImpl.providesBuildMetaProvider), noopExtraDeveloperOptionsRendererProvider))).invoke()
        // getSetOfNotificationTroubleshootTestProvider() is called while the map is built, so it
        // runs again on every call to this function.
        this[TroubleshootNotificationsNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(29, CreatePollNode.MetroFactory(defaultScreenTrackerProvider, InstanceFactory(TroubleshootNotificationsPresenter.Factory.Impl(ReplaceDatabaseKey(DefaultAnalyticsService.MetroFactory(providesSessionIdProvider, getSetOfNotificationTroubleshootTestProvider(), DefaultOAuthUrlParser.MetroFactory(appGraphImpl.defaultUserPushStoreFactoryProvider, 21), appGraphImpl.defaultAnalyticsServiceProvider))))))).invoke()
        this[LinkNewDeviceFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(21, PropagationContext(providesSessionCoroutineScopeProvider, linkNewMobileHandlerProvider, linkNewDesktopHandlerProvider, defaultSessionEnterpriseServiceProvider, DefaultMigrationStore.MetroFactory(appGraphImpl.deviceUnlockCallbackHolderProvider, 8)))).invoke()
        // DefaultMediaViewerEntryPoint.MetroFactory is passed as an object without arguments.
        this[UserProfileFlowNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(18, SyncOrchestrator.MetroFactory(SendQueues.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), appGraphImpl.defaultActiveCallManagerProvider, 1), providesSessionIdProvider, DefaultMediaViewerEntryPoint.MetroFactory, defaultOutgoingVerificationEntryPointProvider))).invoke()
        this[AnalyticsOptInNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(8, Pool(21, DefaultLogoutUseCase.MetroFactory(appGraphImpl.providesBuildMetaProvider, appGraphImpl.defaultAnalyticsServiceProvider, 1)))).invoke()
        this[EditDefaultNotificationSettingNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(8, SignedOutNode.MetroFactory(InstanceFactory(EditDefaultNotificationSettingPresenter.Factory.Impl(SignedOutPresenter.MetroFactory(providesNotificationSettingsServiceProvider, providesRoomListServiceProvider)))))).invoke()
        // defaultMediaOptimizationConfigProvider is passed twice: once directly and once inside
        // DefaultScreenTracker.MetroFactory. The share presenter factory is wrapped once per map
        // build.
        this[ShareNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(0, ShareNode.MetroFactory(InstanceFactory(SharePresenter.Factory.Impl(Retrofit(providesSessionCoroutineScopeProvider, InstanceFactory(matrixClientInstanceProvider), DefaultScreenTracker.MetroFactory(androidMediaPreProcessorProvider, defaultMediaOptimizationConfigProvider, 11), appGraphImpl.defaultActiveRoomsHolderProvider, defaultMediaOptimizationConfigProvider, SendQueues.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), appGraphImpl.providesBuildMetaProvider, 19)))), defaultRoomSelectEntryPointProvider))).invoke()
        // Two DefaultIntentProvider.MetroFactory chains are built on the same app context,
        // differing only in their integer argument.
        this[NotificationSettingsNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(7, LogoutNode.MetroFactory(DefaultPushHandler.MetroFactory(providesNotificationSettingsServiceProvider, appGraphImpl.defaultUserPushStoreFactoryProvider, InstanceFactory(matrixClientInstanceProvider), appGraphImpl.defaultPushServiceProvider, appGraphImpl.defaultSystemNotificationsEnabledProvider, appGraphImpl.fullScreenIntentPermissionsPresenterProvider, defaultAppPreferencesStoreProvider, appGraphImpl.defaultNotificationChannelsProvider, DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 2), DefaultIntentProvider.MetroFactory(InstanceFactory(appGraphImpl.contextInstance), 1), androidStringProvider, providesSessionCoroutineScopeProvider)))).invoke()
        this[ReportRoomNode::class] = InstanceFactory(LabsNode_AssistedFactory.Impl(12, SignedOutNode.MetroFactory(InstanceFactory(ReportRoomPresenter.Factory.Impl(LogoutNode.MetroFactory(DefaultKnockRoom.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 21))))))).invoke()
        this[CreateRoomFlowNode::class] = InstanceFactory(CreateRoomFlowNode_AssistedFactory.Impl()).invoke()
        // The password login presenter factory is wrapped once, so all LoginPasswordNode instances
        // from this entry share it.
        this[LoginPasswordNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(14, SignedOutNode.MetroFactory(InstanceFactory(LoginPasswordPresenter.Factory.Impl(UserProfileNode.MetroFactory(appGraphImpl.rustMatrixAuthenticationServiceProvider, appGraphImpl.accountProviderDataSourceProvider, saveAccountProviderToHistoryProvider)))))).invoke()
        this[OutgoingVerificationNode::class] = InstanceFactory(ShareNode_AssistedFactory.Impl(21, SignedOutNode.MetroFactory(InstanceFactory(OutgoingVerificationPresenter.Factory.Impl(NotLoggedInFlowNode.MetroFactory(providesSessionVerificationServiceProvider, providesEncryptionServiceProvider)))))).invoke()
        this[ChooseAccountProviderNode::class] = InstanceFactory(LogoutNode_AssistedFactory.Impl(9, LogoutNode.MetroFactory(DefaultLogoutUseCase.MetroFactory(defaultEnterpriseServiceProvider, loginModePresenterProvider, 12)))).invoke()
        // The client reaches this node only through DefaultAudioFocus.MetroFactory, which wraps
        // the same shared RustMatrixClient instance.
        this[JoinedRoomFlowNode::class] = InstanceFactory(RootFlowNode_AssistedFactory.Impl(6, AndroidSvg(13, DefaultAudioFocus.MetroFactory(InstanceFactory(matrixClientInstanceProvider), 20), appGraphImpl.defaultAnalyticsServiceProvider))).invoke()
        this[ErrorNode::class] = InstanceFactory(AboutNode_AssistedFactory.Impl(3)).invoke()
    }
}
