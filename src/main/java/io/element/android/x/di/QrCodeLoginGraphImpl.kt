/*
 * Wires the dependency graph for the QR code login flow on top of AppGraph.Impl, exposing one
 * cached DefaultQrCodeLoginManager and a map from node classes to assisted factories. The init
 * block builds the provider chains that several screens share once and keeps them in fields.
 * nodeFactories then builds a new map on each call, combining those fields with providers read
 * from appGraphImpl and with local chains it creates on every call. Each map value comes from
 * wrapping an assisted-factory Impl in InstanceFactory and invoking it at once, so callers get the
 * Impl itself typed as Any. The DoubleCheck around the manager is the state that
 * qrCodeLoginManager() and the QR scan presenter share.
 */
package io.element.android.x.di

import androidx.compose.animation.TransformScopeImpl
import androidx.room.concurrent.FileLock

import coil3.svg.internal.AndroidSvg

import dev.chrisbanes.haze.Pool
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.DoubleCheck
import dev.zacsweers.metro.internal.InstanceFactory

import io.element.android.appnav.LoggedInAppScopeFlowNode
import io.element.android.appnav.NotLoggedInFlowNode
import io.element.android.appnav.RootFlowNode
import io.element.android.appnav.RootFlowNode_AssistedFactory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.di.SyncOrchestrator
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.SendQueues
import io.element.android.appnav.root.RootNavStateFlowFactory
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.analytics.impl.AnalyticsOptInNode
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.ftue.impl.notifications.NotificationsOptInNode
import io.element.android.features.ftue.impl.notifications.NotificationsOptInPresenter
import io.element.android.features.home.impl.filters.RoomListFiltersPresenter
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.licenses.impl.DependenciesFlowNode
import io.element.android.features.licenses.impl.DependenciesFlowNode_AssistedFactory
import io.element.android.features.licenses.impl.details.DependenciesDetailsNode
import io.element.android.features.licenses.impl.list.DependencyLicensesListNode
import io.element.android.features.login.impl.LoginFlowNode
import io.element.android.features.login.impl.di.QrCodeLoginBindings
import io.element.android.features.login.impl.di.QrCodeLoginGraph
import io.element.android.features.login.impl.login.LoginModePresenter
import io.element.android.features.login.impl.qrcode.DefaultQrCodeLoginManager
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
import io.element.android.features.login.impl.screens.qrcode.confirmation.QrCodeConfirmationNode
import io.element.android.features.login.impl.screens.qrcode.error.QrCodeErrorNode
import io.element.android.features.login.impl.screens.qrcode.intro.QrCodeIntroNode
import io.element.android.features.login.impl.screens.qrcode.scan.QrCodeScanNode
import io.element.android.features.logout.impl.DefaultLogoutUseCase
import io.element.android.features.logout.impl.LogoutNode
import io.element.android.features.logout.impl.LogoutNode_AssistedFactory
import io.element.android.features.migration.impl.DefaultMigrationStore
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.preferences.impl.about.AboutNode_AssistedFactory
import io.element.android.features.preferences.impl.developer.NoopExtraDeveloperOptionsRenderer
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsNode
import io.element.android.features.preferences.impl.labs.LabsNode_AssistedFactory
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode_AssistedFactory
import io.element.android.features.rageshake.impl.bugreport.BugReportNode
import io.element.android.features.rageshake.impl.bugreport.DefaultBugReportEntryPoint
import io.element.android.features.share.impl.ShareNode
import io.element.android.features.share.impl.ShareNode_AssistedFactory
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.startchat.impl.StartChatFlowNode
import io.element.android.features.userprofile.impl.root.UserProfileNode
import io.element.android.features.viewfolder.impl.file.ViewFileNode
import io.element.android.features.viewfolder.impl.file.ViewFilePresenter
import io.element.android.features.viewfolder.impl.folder.ViewFolderNode
import io.element.android.features.viewfolder.impl.folder.ViewFolderPresenter
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode_AssistedFactory
import io.element.android.libraries.accountselect.impl.AccountSelectNode
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.matrix.impl.RustSdkMetadata
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.slashcommands.impl.CommandParser
import io.element.android.services.analytics.impl.DefaultScreenTracker
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import io.element.encrypteddb.utils.ReplaceDatabaseKey
import io.sentry.CombinedScopeView
import io.sentry.PropagationContext

import kotlin.reflect.KClass

// Graph for the QR code login flow: provides the login manager and the node factories of the not-logged-in screens.
internal class QrCodeLoginGraphImpl(
    private val appGraphImpl: AppGraph.Impl,
) : QrCodeLoginGraph, QrCodeLoginBindings {
    /**
     * Only this provider gets DoubleCheck. permissionsPresenterFactoryProvider holds one prebuilt object, and the
     * remaining factory fields have no caching added by this graph.
     */
    private val defaultQrCodeLoginManagerProvider: Provider<DefaultQrCodeLoginManager>

    /**
     * Read by localNetworkPermissionGateProvider, the QR intro presenter and the notifications
     * opt-in presenter, so all three receive the same DefaultPermissionsPresenter.Factory.Impl
     * object on every invoke.
     */
    private val permissionsPresenterFactoryProvider: InstanceFactory<DefaultPermissionsPresenter.Factory.Impl>

    /**
     * Built only from the two DefaultEnterpriseService singleton factories, and read by the
     * onboarding presenter, the per-call confirmLoginModeFactory and the RootFlowNode factory.
     */
    private val defaultAccountProviderAccessControlProvider: DefaultLogoutUseCase.MetroFactory

    /**
     * Wraps the local bugReporterUrlProviderFactory, and is read by
     * defaultRageshakePreferencesPresenterProvider, the onboarding presenter and the crash
     * detection presenter.
     */
    private val defaultRageshakeFeatureAvailabilityProvider: DefaultMigrationStore.MetroFactory

    /**
     * Read by saveAccountProviderToHistoryProvider, the confirm account provider presenter and the
     * developer settings presenter.
     */
    private val defaultAppPreferencesStoreProvider: DefaultScreenTracker.MetroFactory

    /**
     * Read by loginModePresenterProvider and by the login password presenter, so both draw on the
     * same factory instance.
     */
    private val saveAccountProviderToHistoryProvider: DefaultLogoutUseCase.MetroFactory

    /**
     * Read by loginModePresenterProvider and by the second LoginModePresenter.MetroFactory that
     * nodeFactories builds for the confirm account provider screen.
     */
    private val localNetworkPermissionGateProvider: DefaultLogoutUseCase.MetroFactory

    /**
     * Read by the onboarding, confirm account provider, login with classic and choose account
     * provider presenters.
     */
    private val loginModePresenterProvider: LoginModePresenter.MetroFactory

    /**
     * Read by both the bug report presenter and the crash detection presenter that feeds
     * RootPresenter.
     */
    private val preferencesCrashDataStoreProvider: DefaultMigrationStore.MetroFactory

    /**
     * Read by the developer settings presenter and by the rageshake detection presenter that feeds
     * RootPresenter.
     */
    private val defaultRageshakePreferencesPresenterProvider: IntentResolver.MetroFactory

    /**
     * Read only by the announcement chain in nodeFactories, which passes it twice: once directly
     * and once wrapped in DefaultTestPush.MetroFactory.
     */
    private val defaultAnnouncementStoreProvider: DefaultMigrationStore.MetroFactory

    /**
     * Assignment order matters because a val read before it is assigned does not compile.
     * defaultAppPreferencesStoreProvider comes before saveAccountProviderToHistoryProvider, and
     * permissionsPresenterFactoryProvider comes before localNetworkPermissionGateProvider. Those two both feed
     * loginModePresenterProvider, and defaultRageshakeFeatureAvailabilityProvider comes before
     * defaultRageshakePreferencesPresenterProvider.
     */
    init {
        // Builds the manager factory from the app graph's authentication service provider. This
        // local is kept only inside the DoubleCheck on the next line.
        val qrCodeLoginManagerFactory = DefaultMigrationStore.MetroFactory(appGraphImpl.rustMatrixAuthenticationServiceProvider, 10)
        // DoubleCheck builds nothing when it is constructed. The first invoke asks
        // qrCodeLoginManagerFactory for an instance and later invokes return that same instance,
        // which is how the scan screen and qrCodeLoginManager() share one manager.
        defaultQrCodeLoginManagerProvider = DoubleCheck(qrCodeLoginManagerFactory)
        // One of four factories in init and nodeFactories built on
        // defaultPreferencesDataStoreFactoryProvider; the others are at the crash store, the
        // rageshake store and the announcement store.
        val permissionsStoreFactory = DefaultOAuthUrlParser.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 20)
        // InstanceFactory lets the plain context object be passed where a provider is expected.
        // Each invoke returns the same context, so the several such wrappers in this graph all
        // hand out one object.
        val permissionsContextFactory = InstanceFactory(appGraphImpl.contextInstance)
        val permissionActionsFactory = DefaultAudioFocus.MetroFactory(permissionsContextFactory, 26)
        val permissionsPresenterFactory = SignedOutPresenter.MetroFactory(permissionsStoreFactory, permissionActionsFactory)
        // The Impl is created here, once per graph, and wrapped so that consumers read the object
        // itself rather than a factory that might build a new one per invoke.
        permissionsPresenterFactoryProvider = InstanceFactory(DefaultPermissionsPresenter.Factory.Impl(permissionsPresenterFactory))

        // Both enterprise factories are singleton objects, so reading them again in nodeFactories
        // yields the same objects as here.
        val enterpriseServiceFactory = DefaultEnterpriseService.MetroFactory.INSTANCE
        val isEnterpriseBuildFactory = DefaultEnterpriseService.MetroFactory.`INSTANCE$1`
        // The two enterprise singletons are passed in this order: the `INSTANCE$1` factory first,
        // then INSTANCE.
        defaultAccountProviderAccessControlProvider = DefaultLogoutUseCase.MetroFactory(isEnterpriseBuildFactory, enterpriseServiceFactory, 9)
        // Kept as a local because its only reader is defaultRageshakeFeatureAvailabilityProvider
        // on the next line.
        val bugReporterUrlProviderFactory = DefaultLogoutUseCase.MetroFactory(enterpriseServiceFactory, appGraphImpl.databaseSessionStoreProvider, 25)
        defaultRageshakeFeatureAvailabilityProvider = DefaultMigrationStore.MetroFactory(bugReporterUrlProviderFactory, 27)

        // Both inputs come straight from appGraphImpl, so this field has no dependency on other
        // fields and can be assigned at any point before its first reader.
        defaultAppPreferencesStoreProvider = DefaultScreenTracker.MetroFactory(
            appGraphImpl.providesBuildMetaProvider,
            appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            14,
        )

        // Combines the app graph's account provider data source with the field assigned just
        // above.
        saveAccountProviderToHistoryProvider = DefaultLogoutUseCase.MetroFactory(
            appGraphImpl.accountProviderDataSourceProvider,
            defaultAppPreferencesStoreProvider,
            10,
        )

        // Passes a constant false into the flag factory; nothing in this graph changes it at
        // runtime.
        val localNetworkFlagFactory = RoomListFiltersPresenter.MetroFactory(false)
        // Combines the constant flag, the app graph's permission state provider and the SDK int
        // singleton. It is read only by the permission gate, so it stays local.
        val localNetworkPermissionAdvisorFactory = IntentResolver.MetroFactory(
            localNetworkFlagFactory,
            appGraphImpl.defaultPermissionStateProvider,
            DefaultBuildVersionSdkIntProvider.MetroFactory.INSTANCE,
            9,
        )
        // Built on permissionsPresenterFactoryProvider, so the permission gate uses the same presenter factory as the
        // other permission consumers.
        localNetworkPermissionGateProvider = DefaultLogoutUseCase.MetroFactory(localNetworkPermissionAdvisorFactory, permissionsPresenterFactoryProvider, 11)

        // Depends on two other fields, localNetworkPermissionGateProvider and
        // saveAccountProviderToHistoryProvider. That is why it is assigned after both of them.
        loginModePresenterProvider = LoginModePresenter.MetroFactory(
            appGraphImpl.defaultOAuthActionFlowProvider,
            appGraphImpl.rustMatrixAuthenticationServiceProvider,
            localNetworkPermissionGateProvider,
            saveAccountProviderToHistoryProvider,
            0,
        )

        // Shares the same data store factory provider as the permissions and announcement stores,
        // but gets its own factory object.
        preferencesCrashDataStoreProvider = DefaultMigrationStore.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 28)

        // Its only reader is defaultRageshakePreferencesPresenterProvider, so it is not kept as a
        // field.
        val rageshakeDataStoreFactory = DefaultOAuthUrlParser.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 1)
        // Depends on defaultRageshakeFeatureAvailabilityProvider. Moving this assignment above
        // that field's assignment would read an unassigned val and fail to compile.
        defaultRageshakePreferencesPresenterProvider = IntentResolver.MetroFactory(
            appGraphImpl.defaultRageShakeProvider,
            rageshakeDataStoreFactory,
            defaultRageshakeFeatureAvailabilityProvider,
            5,
        )

        // Assigned last because nothing in init reads it; only nodeFactories does.
        defaultAnnouncementStoreProvider = DefaultMigrationStore.MetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 1)
    }

    /**
     * Each call returns a new map with 30 entries and distinct keys. The capacity of 30 matches
     * the entry count, so no entry replaces another and the map never grows. Local chains are
     * rebuilt on every call, but the fields from init and the DoubleCheck manager are reused.
     * Values are typed Any, so callers must cast to the matching assisted factory.
     */
    override fun nodeFactories(): Map<KClass<*>, Any> = buildMap(30) {
        val enterpriseServiceFactory = DefaultEnterpriseService.MetroFactory.INSTANCE
        // InstanceFactory(x).invoke() returns x, so this entry's value is the
        // AboutNode_AssistedFactory.Impl itself. The same wrap-and-invoke step is applied to every
        // entry below.
        put(key = DependenciesDetailsNode::class, value = InstanceFactory(AboutNode_AssistedFactory.Impl(false, 1)).invoke())

        // The intro presenter reads build metadata and the shared permissions presenter factory
        // field, not a new permissions chain.
        val qrCodeIntroPresenterFactory = SendQueues.MetroFactory(appGraphImpl.providesBuildMetaProvider, permissionsPresenterFactoryProvider, 8)
        val qrCodeIntroNodeFactory = LogoutNode.MetroFactory(qrCodeIntroPresenterFactory)
        // Values follow one pattern: a presenter factory goes into a node factory, the node
        // factory goes into an assisted factory Impl, and that Impl becomes the map value.
        put(key = QrCodeIntroNode::class, value = InstanceFactory(LogoutNode_AssistedFactory.Impl(17, qrCodeIntroNodeFactory)).invoke())

        put(key = ViewFolderFlowNode::class, value = InstanceFactory(ViewFolderFlowNode_AssistedFactory.Impl(0)).invoke())

        // Takes four app graph providers plus the `INSTANCE$1` singleton of
        // DefaultCacheService.MetroFactory; none of the fields built in init take part.
        val loginFlowNodeFactory = PropagationContext(
            appGraphImpl.accountProviderDataSourceProvider,
            appGraphImpl.defaultOAuthActionFlowProvider,
            appGraphImpl.providesAppCoroutineScopeProvider,
            appGraphImpl.defaultElementClassicConnectionProvider,
            DefaultCacheService.MetroFactory.`INSTANCE$1`,
        )
        put(key = LoginFlowNode::class, value = InstanceFactory(LogoutNode_AssistedFactory.Impl(7, loginFlowNodeFactory)).invoke())

        // The licenses list chain runs context, then SendQueues.MetroFactory with the dispatchers,
        // then DefaultTestPush.MetroFactory, then Pool, then the assisted factory Impl.
        val licensesContextFactory = InstanceFactory(appGraphImpl.contextInstance)
        val licensesProviderFactory = SendQueues.MetroFactory(licensesContextFactory, appGraphImpl.providesCoroutineDispatchersProvider, 5)
        val licensesPresenterFactory = DefaultTestPush.MetroFactory(licensesProviderFactory, 3)
        val licensesNodeFactory = Pool(25, licensesPresenterFactory)
        put(key = DependencyLicensesListNode::class, value = InstanceFactory(RootFlowNode_AssistedFactory.Impl(20, licensesNodeFactory)).invoke())

        // Takes only the app graph's image loader holder and analytics cold start watcher.
        val notLoggedInFlowNodeFactory = NotLoggedInFlowNode.MetroFactory(
            appGraphImpl.defaultImageLoaderHolderProvider,
            appGraphImpl.defaultAnalyticsColdStartWatcherProvider,
        )
        put(key = NotLoggedInFlowNode::class, value = InstanceFactory(RootFlowNode_AssistedFactory.Impl(3, notLoggedInFlowNodeFactory)).invoke())

        // The account select presenter reads only the app graph's session store.
        val accountSelectPresenterFactory = DefaultOAuthUrlParser.MetroFactory(appGraphImpl.databaseSessionStoreProvider, 7)
        val accountSelectNodeFactory = ReplaceDatabaseKey(accountSelectPresenterFactory)
        put(key = AccountSelectNode::class, value = InstanceFactory(ShareNode_AssistedFactory.Impl(24, accountSelectNodeFactory)).invoke())

        // Built directly with a constructor call rather than from a provider, so each
        // nodeFactories call creates a new entry point object.
        val bugReportEntryPoint = DefaultBugReportEntryPoint(0)
        put(key = BugReportFlowNode::class, value = InstanceFactory(BugReportFlowNode_AssistedFactory.Impl(bugReportEntryPoint)).invoke())

        put(key = DependenciesFlowNode::class, value = InstanceFactory(DependenciesFlowNode_AssistedFactory.Impl(0)).invoke())

        // Creates a fresh context wrapper and knock factory just for the onboarding presenter
        // below.
        val onBoardingContextFactory = InstanceFactory(appGraphImpl.contextInstance)
        val onBoardingKnockFactory = DefaultKnockRoom.MetroFactory(onBoardingContextFactory, 9)
        // Takes eight inputs, mixing app graph providers with three init fields: access control,
        // rageshake feature availability and login mode presenter.
        val onBoardingPresenterFactory = TransformScopeImpl(
            appGraphImpl.providesBuildMetaProvider,
            enterpriseServiceFactory,
            defaultAccountProviderAccessControlProvider,
            defaultRageshakeFeatureAvailabilityProvider,
            loginModePresenterProvider,
            onBoardingKnockFactory,
            appGraphImpl.databaseSessionStoreProvider,
            appGraphImpl.accountProviderDataSourceProvider,
        )
        // Wrapping the Impl in InstanceFactory turns it into a provider, which is the form
        // SignedOutNode.MetroFactory takes. The same wrap is used for every Presenter.Factory.Impl
        // in this method.
        val onBoardingPresenterFactoryProvider = InstanceFactory(OnBoardingPresenter.Factory.Impl(onBoardingPresenterFactory))
        val onBoardingNodeFactory = SignedOutNode.MetroFactory(onBoardingPresenterFactoryProvider)
        put(key = OnBoardingNode::class, value = InstanceFactory(LogoutNode_AssistedFactory.Impl(15, onBoardingNodeFactory)).invoke())

        // The classic flow factory takes the app graph's classic connection and session store
        // providers.
        val classicConnectionFactory = DefaultLogoutUseCase.MetroFactory(
            appGraphImpl.defaultElementClassicConnectionProvider,
            appGraphImpl.databaseSessionStoreProvider,
            13,
        )
        val classicFlowNodeFactory = LogoutNode.MetroFactory(classicConnectionFactory)
        put(key = ClassicFlowNode::class, value = InstanceFactory(LogoutNode_AssistedFactory.Impl(10, classicFlowNodeFactory)).invoke())

        // Reused below as the SDK input of the file size formatter in the view folder chain.
        val buildVersionSdkIntProviderFactory = DefaultBuildVersionSdkIntProvider.MetroFactory.INSTANCE
        // Shares permissionsPresenterFactoryProvider with the QR intro screen and the local
        // network permission gate.
        val notificationsOptInPresenterFactory = SyncOrchestrator.MetroFactory(
            permissionsPresenterFactoryProvider,
            appGraphImpl.providesAppCoroutineScopeProvider,
            appGraphImpl.defaultPermissionStateProvider,
            buildVersionSdkIntProviderFactory,
        )
        val notificationsOptInPresenterFactoryProvider = InstanceFactory(NotificationsOptInPresenter.Factory.Impl(notificationsOptInPresenterFactory))
        val notificationsOptInNodeFactory = SignedOutNode.MetroFactory(notificationsOptInPresenterFactoryProvider)
        put(key = NotificationsOptInNode::class, value = InstanceFactory(RootFlowNode_AssistedFactory.Impl(13, notificationsOptInNodeFactory)).invoke())

        // A second LoginModePresenter.MetroFactory, separate from the loginModePresenterProvider
        // field, rebuilt on every call. Its inputs are the authentication service, the account
        // provider data source, access control and the permission gate.
        val confirmLoginModeFactory = LoginModePresenter.MetroFactory(
            appGraphImpl.rustMatrixAuthenticationServiceProvider,
            appGraphImpl.accountProviderDataSourceProvider,
            defaultAccountProviderAccessControlProvider,
            localNetworkPermissionGateProvider,
            2,
        )
        // Receives both the loginModePresenterProvider field and the local
        // confirmLoginModeFactory, together with the app preferences store and the enterprise
        // singleton.
        val confirmPresenterFactory = PropagationContext(
            appGraphImpl.accountProviderDataSourceProvider,
            loginModePresenterProvider,
            confirmLoginModeFactory,
            defaultAppPreferencesStoreProvider,
            enterpriseServiceFactory,
        )
        val confirmPresenterFactoryProvider = InstanceFactory(ConfirmAccountProviderPresenter.Factory.Impl(confirmPresenterFactory))
        val confirmNodeFactory = SignedOutNode.MetroFactory(confirmPresenterFactoryProvider)
        put(key = ConfirmAccountProviderNode::class, value = InstanceFactory(LogoutNode_AssistedFactory.Impl(13, confirmNodeFactory)).invoke())

        // The missing key backup presenter takes only build metadata.
        val missingKeyBackupPresenterFactory = DefaultMigrationStore.MetroFactory(appGraphImpl.providesBuildMetaProvider, 11)
        val missingKeyBackupNodeFactory = LogoutNode.MetroFactory(missingKeyBackupPresenterFactory)
        put(key = MissingKeyBackupNode::class, value = InstanceFactory(LogoutNode_AssistedFactory.Impl(12, missingKeyBackupNodeFactory)).invoke())

        // Gets the DoubleCheck-wrapped manager field, so the scan screen works with the same
        // DefaultQrCodeLoginManager instance that qrCodeLoginManager() returns.
        val qrCodeScanPresenterFactory = DefaultLogoutUseCase.MetroFactory(
            defaultQrCodeLoginManagerProvider,
            appGraphImpl.providesCoroutineDispatchersProvider,
            14,
        )
        val qrCodeScanNodeFactory = LogoutNode.MetroFactory(qrCodeScanPresenterFactory)
        put(key = QrCodeScanNode::class, value = InstanceFactory(LogoutNode_AssistedFactory.Impl(18, qrCodeScanNodeFactory)).invoke())

        // The view file presenter has three inputs, one of them a dispatchers-based factory.
        val viewFileDispatchersFactory = DefaultOAuthUrlParser.MetroFactory(appGraphImpl.providesCoroutineDispatchersProvider, 6)
        val viewFileContextFactory = InstanceFactory(appGraphImpl.contextInstance)
        // Combines its own context wrapper with dispatchers and build metadata.
        val viewFileReaderFactory = MatrixSessionCache.MetroFactory(
            viewFileContextFactory,
            appGraphImpl.providesCoroutineDispatchersProvider,
            appGraphImpl.providesBuildMetaProvider,
            10,
        )
        // A separate wrapper of the same context object as viewFileContextFactory, used only by
        // the share factory.
        val viewFileShareContextFactory = InstanceFactory(appGraphImpl.contextInstance)
        val viewFileShareFactory = SendQueues.MetroFactory(viewFileShareContextFactory, appGraphImpl.providesCoroutineDispatchersProvider, 20)
        // CombinedScopeView receives the three view file factories in this order, followed by a
        // constant.
        val viewFilePresenterFactory = CombinedScopeView(viewFileDispatchersFactory, viewFileReaderFactory, viewFileShareFactory, 6)
        val viewFilePresenterFactoryProvider = InstanceFactory(ViewFilePresenter.Factory.Impl(viewFilePresenterFactory))
        val viewFileNodeFactory = SignedOutNode.MetroFactory(viewFilePresenterFactoryProvider)
        put(key = ViewFileNode::class, value = InstanceFactory(ShareNode_AssistedFactory.Impl(22, viewFileNodeFactory)).invoke())

        // The flow node gets the whole app graph wrapped in InstanceFactory, not this QR graph,
        // along with the dispatchers provider.
        val appGraphFactory = InstanceFactory(appGraphImpl)
        val qrCodeLoginFlowNodeFactory = ShareNode.MetroFactory(appGraphFactory, appGraphImpl.providesCoroutineDispatchersProvider)
        put(key = QrCodeLoginFlowNode::class, value = InstanceFactory(LogoutNode_AssistedFactory.Impl(8, qrCodeLoginFlowNodeFactory)).invoke())

        // Combines the loginModePresenterProvider field with the app graph's classic connection,
        // account provider data source and build metadata.
        val loginWithClassicPresenterFactory = SyncOrchestrator.MetroFactory(
            loginModePresenterProvider,
            appGraphImpl.defaultElementClassicConnectionProvider,
            appGraphImpl.accountProviderDataSourceProvider,
            appGraphImpl.providesBuildMetaProvider,
        )
        val loginWithClassicPresenterFactoryProvider = InstanceFactory(LoginWithClassicPresenter.Factory.Impl(loginWithClassicPresenterFactory))
        val loginWithClassicNodeFactory = SignedOutNode.MetroFactory(loginWithClassicPresenterFactoryProvider)
        put(key = LoginWithClassicNode::class, value = InstanceFactory(LogoutNode_AssistedFactory.Impl(11, loginWithClassicNodeFactory)).invoke())

        // The view folder chain runs context plus SDK int into the size formatter, then into the
        // explorer with dispatchers, then into FileLock with build metadata.
        val viewFolderContextFactory = InstanceFactory(appGraphImpl.contextInstance)
        val fileSizeFormatterFactory = SendQueues.MetroFactory(viewFolderContextFactory, buildVersionSdkIntProviderFactory, 21)
        val viewFolderExplorerFactory = DefaultLogoutUseCase.MetroFactory(fileSizeFormatterFactory, appGraphImpl.providesCoroutineDispatchersProvider, 28)
        val viewFolderPresenterFactory = FileLock(viewFolderExplorerFactory, appGraphImpl.providesBuildMetaProvider)
        val viewFolderPresenterFactoryProvider = InstanceFactory(ViewFolderPresenter.Factory.Impl(viewFolderPresenterFactory))
        val viewFolderNodeFactory = SignedOutNode.MetroFactory(viewFolderPresenterFactoryProvider)
        put(key = ViewFolderNode::class, value = InstanceFactory(ShareNode_AssistedFactory.Impl(23, viewFolderNodeFactory)).invoke())

        // Like DependenciesDetailsNode, this entry needs no providers; the assisted factory takes
        // only constants.
        put(key = RootNode::class, value = InstanceFactory(AboutNode_AssistedFactory.Impl(false, 4)).invoke())

        // The signed out presenter reads the session store and build metadata from the app graph.
        val signedOutPresenterFactory = SignedOutPresenter.MetroFactory(
            appGraphImpl.databaseSessionStoreProvider,
            appGraphImpl.providesBuildMetaProvider,
        )
        val signedOutPresenterFactoryProvider = InstanceFactory(SignedOutPresenter.Factory.Impl(signedOutPresenterFactory))
        val signedOutNodeFactory = SignedOutNode.MetroFactory(signedOutPresenterFactoryProvider)
        put(key = SignedOutNode::class, value = InstanceFactory(ShareNode_AssistedFactory.Impl(8, signedOutNodeFactory)).invoke())

        // The QR error node factory takes only build metadata.
        val qrCodeErrorNodeFactory = StartChatFlowNode.MetroFactory(appGraphImpl.providesBuildMetaProvider)
        put(key = QrCodeErrorNode::class, value = InstanceFactory(LogoutNode_AssistedFactory.Impl(16, qrCodeErrorNodeFactory)).invoke())

        // The bug report presenter reads the preferencesCrashDataStoreProvider field along with
        // the bug reporter, screenshot holder and app coroutine scope.
        val bugReportPresenterFactory = LoginModePresenter.MetroFactory(
            appGraphImpl.defaultBugReporterProvider,
            preferencesCrashDataStoreProvider,
            appGraphImpl.defaultScreenshotHolderProvider,
            appGraphImpl.providesAppCoroutineScopeProvider,
            4,
        )
        // The bug reporter provider is passed both inside the presenter factory and directly to
        // the node factory.
        val bugReportNodeFactory = AndroidSvg(18, bugReportPresenterFactory, appGraphImpl.defaultBugReporterProvider)
        put(key = BugReportNode::class, value = InstanceFactory(LabsNode_AssistedFactory.Impl(11, bugReportNodeFactory)).invoke())

        // Reads two init fields, defaultRageshakePreferencesPresenterProvider and
        // defaultAppPreferencesStoreProvider, along with feature flags and build metadata.
        val developerSettingsPresenterFactory = LoginModePresenter.MetroFactory(
            appGraphImpl.defaultFeatureFlagServiceProvider,
            defaultRageshakePreferencesPresenterProvider,
            defaultAppPreferencesStoreProvider,
            appGraphImpl.providesBuildMetaProvider,
            3,
        )
        // Pairs the presenter factory with the singleton NoopExtraDeveloperOptionsRenderer
        // factory.
        val developerSettingsNodeFactory = NotLoggedInFlowNode.MetroFactory(
            developerSettingsPresenterFactory,
            NoopExtraDeveloperOptionsRenderer.MetroFactory.INSTANCE,
        )
        put(key = AppDeveloperSettingsNode::class, value = InstanceFactory(LabsNode_AssistedFactory.Impl(6, developerSettingsNodeFactory)).invoke())

        // Built only from app graph providers: session store, cache service, session cache, image
        // loader holder and session preferences store factory.
        val rootNavStateFlowFactory = RootNavStateFlowFactory.MetroFactory(
            appGraphImpl.databaseSessionStoreProvider,
            appGraphImpl.defaultCacheServiceProvider,
            appGraphImpl.matrixSessionCacheProvider,
            appGraphImpl.defaultImageLoaderHolderProvider,
            appGraphImpl.defaultSessionPreferencesStoreFactoryProvider,
            0,
        )
        // Crash detection shares the crash data store and rageshake feature availability fields
        // with the bug report and onboarding screens.
        val crashDetectionPresenterFactory = CommandParser.MetroFactory(
            appGraphImpl.providesBuildMetaProvider,
            preferencesCrashDataStoreProvider,
            defaultRageshakeFeatureAvailabilityProvider,
            7,
        )
        // Rageshake detection shares defaultRageshakePreferencesPresenterProvider with the
        // developer settings screen.
        val rageshakeDetectionPresenterFactory = CommandParser.MetroFactory(
            appGraphImpl.defaultScreenshotHolderProvider,
            appGraphImpl.defaultRageShakeProvider,
            defaultRageshakePreferencesPresenterProvider,
            8,
        )
        // The root presenter combines both detection factories with the app error state, analytics
        // and the RustSdkMetadata singleton.
        val rootPresenterFactory = RootPresenter.MetroFactory(
            crashDetectionPresenterFactory,
            rageshakeDetectionPresenterFactory,
            appGraphImpl.defaultAppErrorStateServiceProvider,
            appGraphImpl.defaultAnalyticsServiceProvider,
            RustSdkMetadata.MetroFactory.INSTANCE,
            0,
        )
        // The deep link parser is built as a chain: context, then resources, then string provider,
        // then OAuth redirect URL provider, then OAuth URL parser, then
        // DefaultTestPush.MetroFactory.
        val resourcesContextFactory = InstanceFactory(appGraphImpl.contextInstance)
        val resourcesFactory = AppModule.ProvidesResourcesMetroFactory(resourcesContextFactory)
        val stringProviderFactory = DefaultTestPush.MetroFactory(resourcesFactory, 15)
        val oAuthRedirectUrlProviderFactory = DefaultOAuthRedirectUrlProvider.MetroFactory(stringProviderFactory, 0)
        val oAuthUrlParserFactory = DefaultOAuthUrlParser.MetroFactory(oAuthRedirectUrlProviderFactory, 0)
        val deepLinkParserFactory = DefaultTestPush.MetroFactory(oAuthUrlParserFactory, 10)
        // Built with a constant false flag and no providers.
        val permalinkParserFactory = DefaultPermalinkParser.MetroFactory(false)
        val intentContextFactory = InstanceFactory(appGraphImpl.contextInstance)
        // Uses its own context wrapper, separate from the resources chain above.
        val intentContextProviderFactory = DefaultKnockRoom.MetroFactory(intentContextFactory, 23)
        // Combines the deep link parser, permalink parser and context provider factories into the
        // resolver that RootFlowNode receives.
        val intentResolverFactory = IntentResolver.MetroFactory(
            deepLinkParserFactory,
            permalinkParserFactory,
            intentContextProviderFactory,
            0,
        )
        // Wraps the announcement store field, and the next line then passes both the store and
        // this wrapper.
        val announcementPresenterFactory = DefaultTestPush.MetroFactory(defaultAnnouncementStoreProvider, 1)
        val announcementServiceFactory = RetrofitFactory.MetroFactory(defaultAnnouncementStoreProvider, announcementPresenterFactory, 1)
        // Takes twelve dependencies and gathers the chains built above: nav state, root presenter,
        // intent resolver and announcements. Access control, OAuth, feature flags, analytics and
        // the app scope complete the list.
        val rootFlowNodeFactory = RootFlowNode.MetroFactory(
            appGraphImpl.databaseSessionStoreProvider,
            defaultAccountProviderAccessControlProvider,
            rootNavStateFlowFactory,
            appGraphImpl.matrixSessionCacheProvider,
            rootPresenterFactory,
            intentResolverFactory,
            appGraphImpl.defaultOAuthActionFlowProvider,
            appGraphImpl.defaultFeatureFlagServiceProvider,
            announcementServiceFactory,
            appGraphImpl.defaultAnalyticsServiceProvider,
            appGraphImpl.defaultAnalyticsColdStartWatcherProvider,
            appGraphImpl.providesAppCoroutineScopeProvider,
        )
        put(key = RootFlowNode::class, value = InstanceFactory(RootFlowNode_AssistedFactory.Impl(0, rootFlowNodeFactory)).invoke())

        // The session graph factory is built from the whole app graph, not from this QR graph.
        val sessionAppGraphFactory = InstanceFactory(appGraphImpl)
        val sessionGraphFactory = DefaultSessionGraphFactory.MetroFactory(sessionAppGraphFactory)
        // Pairs the session graph factory with the image loader holder.
        val loggedInAppScopeFlowNodeFactory = AndroidSvg(12, sessionGraphFactory, appGraphImpl.defaultImageLoaderHolderProvider)
        put(key = LoggedInAppScopeFlowNode::class, value = InstanceFactory(RootFlowNode_AssistedFactory.Impl(1, loggedInAppScopeFlowNodeFactory)).invoke())

        // The analytics opt-in presenter takes build metadata and the analytics service; Pool then
        // wraps it into the node factory.
        val analyticsOptInPresenterFactory = DefaultLogoutUseCase.MetroFactory(
            appGraphImpl.providesBuildMetaProvider,
            appGraphImpl.defaultAnalyticsServiceProvider,
            1,
        )
        val analyticsOptInNodeFactory = Pool(21, analyticsOptInPresenterFactory)
        put(key = AnalyticsOptInNode::class, value = InstanceFactory(RootFlowNode_AssistedFactory.Impl(8, analyticsOptInNodeFactory)).invoke())

        // The assisted factory here takes one constant argument and no providers.
        put(key = QrCodeConfirmationNode::class, value = InstanceFactory(AboutNode_AssistedFactory.Impl(5)).invoke())

        // Shares saveAccountProviderToHistoryProvider with loginModePresenterProvider, so both
        // paths go through the same history factory.
        val loginPasswordPresenterFactory = UserProfileNode.MetroFactory(
            appGraphImpl.rustMatrixAuthenticationServiceProvider,
            appGraphImpl.accountProviderDataSourceProvider,
            saveAccountProviderToHistoryProvider,
        )
        val loginPasswordPresenterFactoryProvider = InstanceFactory(LoginPasswordPresenter.Factory.Impl(loginPasswordPresenterFactory))
        val loginPasswordNodeFactory = SignedOutNode.MetroFactory(loginPasswordPresenterFactoryProvider)
        put(key = LoginPasswordNode::class, value = InstanceFactory(LogoutNode_AssistedFactory.Impl(14, loginPasswordNodeFactory)).invoke())

        // Combines the enterprise singleton with the loginModePresenterProvider field.
        val chooseAccountProviderPresenterFactory = DefaultLogoutUseCase.MetroFactory(enterpriseServiceFactory, loginModePresenterProvider, 12)
        val chooseAccountProviderNodeFactory = LogoutNode.MetroFactory(chooseAccountProviderPresenterFactory)
        put(key = ChooseAccountProviderNode::class, value = InstanceFactory(LogoutNode_AssistedFactory.Impl(9, chooseAccountProviderNodeFactory)).invoke())
    }

    /**
     * Goes through the DoubleCheck field: the first call creates the manager through the factory
     * built in init, and later calls, including the scan presenter's, return that same instance.
     */
    override fun qrCodeLoginManager(): DefaultQrCodeLoginManager = defaultQrCodeLoginManagerProvider.invoke()
}
