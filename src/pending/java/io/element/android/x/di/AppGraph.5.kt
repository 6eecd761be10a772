package io.element.android.x.di

import android.content.Context

import androidx.compose.animation.TransformScopeImpl
import androidx.room.concurrent.FileLock

import coil3.svg.internal.AndroidSvg

import dev.chrisbanes.haze.Pool
import dev.zacsweers.metro.Provider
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
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.licenses.impl.DependenciesFlowNode
import io.element.android.features.licenses.impl.DependenciesFlowNode_AssistedFactory
import io.element.android.features.licenses.impl.details.DependenciesDetailsNode
import io.element.android.features.licenses.impl.list.DependencyLicensesListNode
import io.element.android.features.login.impl.LoginFlowNode
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection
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
import io.element.android.features.rageshake.impl.rageshake.DefaultRageShake
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.features.rageshake.impl.screenshot.DefaultScreenshotHolder
import io.element.android.features.share.impl.ShareNode
import io.element.android.features.share.impl.ShareNode_AssistedFactory
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.SignedOutPresenter
import io.element.android.features.userprofile.impl.root.UserProfileNode
import io.element.android.features.viewfolder.impl.file.ViewFileNode
import io.element.android.features.viewfolder.impl.file.ViewFilePresenter
import io.element.android.features.viewfolder.impl.folder.ViewFolderNode
import io.element.android.features.viewfolder.impl.folder.ViewFolderPresenter
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode_AssistedFactory
import io.element.android.libraries.accountselect.impl.AccountSelectNode
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.RustSdkMetadata
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.network.RetrofitFactory
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser
import io.element.android.libraries.permissions.impl.DefaultPermissionStateProvider
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.slashcommands.impl.CommandParser
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.analytics.impl.DefaultScreenTracker
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher
import io.element.android.services.apperror.impl.DefaultAppErrorStateService
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider
import io.element.android.x.oidc.DefaultOAuthRedirectUrlProvider
import io.element.encrypteddb.utils.ReplaceDatabaseKey
import io.sentry.CombinedScopeView
import io.sentry.PropagationContext

import kotlin.reflect.KClass

import kotlinx.coroutines.CoroutineScope

/**
 * Dependency graph implementation. Builds the map from each node class
 * to its assisted factory, wiring the bound providers into each one.
 */
class AppGraph {
    /**
     * Holds the graph's bindings. Some arrive as Provider values and some as concrete MetroFactory
     * objects, and both are handed unchanged to the factories built in nodeFactories.
     * contextInstanceProvider is a plain Context, so it is wrapped in InstanceFactory wherever a
     * provider is expected. Each wrapper is new, but the Context inside is always this same
     * object.
     */
    class Impl(
        private val contextInstanceProvider: Context,
        internal val providesAppCoroutineScopeProvider: Provider<CoroutineScope>,
        internal val providesCoroutineDispatchersProvider: Provider<CoroutineDispatchers>,
        internal val databaseSessionStoreProvider: Provider<DatabaseSessionStore>,
        internal val providesBuildMetaProvider: Provider<BuildMeta>,
        private val defaultEnterpriseServiceProvider: DefaultEnterpriseService.MetroFactory,
        internal val defaultFeatureFlagServiceProvider: Provider<DefaultFeatureFlagService>,
        private val rustSdkMetadataProvider: RustSdkMetadata.MetroFactory,
        private val defaultOAuthRedirectUrlProvider: DefaultOAuthRedirectUrlProvider.MetroFactory,
        internal val defaultAnalyticsServiceProvider: Provider<DefaultAnalyticsService>,
        internal val rustMatrixAuthenticationServiceProvider: Provider<RustMatrixAuthenticationService>,
        internal val matrixSessionCacheProvider: Provider<MatrixSessionCache>,
        private val defaultAppPreferencesStoreProvider: DefaultScreenTracker.MetroFactory,
        internal val defaultImageLoaderHolderProvider: Provider<DefaultImageLoaderHolder>,
        private val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProvider.MetroFactory,
        internal val defaultSessionPreferencesStoreFactoryProvider: Provider<DefaultSessionPreferencesStoreFactory>,
        private val preferencesCrashDataStoreProvider: DefaultMigrationStore.MetroFactory,
        internal val defaultScreenshotHolderProvider: Provider<DefaultScreenshotHolder>,
        internal val defaultBugReporterProvider: Provider<DefaultBugReporter>,
        private val defaultAnnouncementServiceProvider: RetrofitFactory.MetroFactory,
        internal val accountProviderDataSourceProvider: Provider<AccountProviderDataSource>,
        internal val defaultElementClassicConnectionProvider: Provider<DefaultElementClassicConnection>,
        internal val defaultCacheServiceProvider: Provider<DefaultCacheService>,
        internal val defaultRageShakeProvider: Provider<DefaultRageShake>,
        internal val defaultOAuthActionFlowProvider: Provider<DefaultOAuthActionFlow>,
        internal val defaultPermissionStateProvider: Provider<DefaultPermissionStateProvider>,
        private val defaultPermalinkParserProvider: DefaultPermalinkParser.MetroFactory,
        internal val defaultAnalyticsColdStartWatcherProvider: Provider<DefaultAnalyticsColdStartWatcher>,
        internal val defaultAppErrorStateServiceProvider: Provider<DefaultAppErrorStateService>,
        private val defaultAccountProviderAccessControlProvider: DefaultLogoutUseCase.MetroFactory,
        private val defaultRageshakeFeatureAvailabilityProvider: DefaultMigrationStore.MetroFactory,
        private val saveAccountProviderToHistoryProvider: DefaultLogoutUseCase.MetroFactory,
        private val factoryProvider: InstanceFactory<*>,
        private val localNetworkPermissionGateProvider: DefaultLogoutUseCase.MetroFactory,
        private val loginModePresenterProvider: LoginModePresenter.MetroFactory,
        private val defaultRageshakePreferencesPresenterProvider: IntentResolver.MetroFactory,
    ) : NodeFactoriesBindings {
        // Property initializers run inside the constructor, so this is assigned before
        // nodeFactories can be called. It is never null where it is captured below.
        internal val thisGraphInstance: Impl = this

        // Builds a new map and new factory objects on every call, and nothing is cached on this
        // graph. Two calls return the same key classes but distinct factory instances. Keys are
        // node classes and values are assisted factories typed as Any, so a caller has to cast a
        // value to the factory type it expects for that class.
        override fun nodeFactories(): Map<KClass<*>, Any> {
            // The capacity of 26 equals the number of put calls below. It is only a sizing hint,
            // so adding an entry past it still works. Each key class appears once. A second put
            // for the same class would silently replace the earlier value.
            return buildMap(26) {
                // The stored value is what invoke() returns right now, not the InstanceFactory
                // wrapper. Every entry in this map follows the same pattern.
                put(
                    DependenciesDetailsNode::class,
                    InstanceFactory(AboutNode_AssistedFactory.Impl(false, 1)).invoke()
                )
                put(
                    ViewFolderFlowNode::class,
                    InstanceFactory(ViewFolderFlowNode_AssistedFactory.Impl(0)).invoke()
                )

                // Used only by the LoginFlowNode entry. The last argument is a static field read
                // directly, not one of the constructor bindings.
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

                // Used only by licensesPool. SendQueues factories are also built for
                // viewFileScopeView and viewFolderSendQueues from the same Context. The three are
                // separate objects, so nothing held in one is shared with another entry.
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

                // The same factory type is reused below for appDeveloperSettingsFactory with
                // different arguments. The two are independent objects.
                val notLoggedInFactory = NotLoggedInFlowNode.MetroFactory(
                    defaultImageLoaderHolderProvider,
                    defaultAnalyticsColdStartWatcherProvider
                )
                put(
                    NotLoggedInFlowNode::class,
                    InstanceFactory(RootFlowNode_AssistedFactory.Impl(3, notLoggedInFactory)).invoke()
                )

                // databaseSessionStoreProvider is the only constructor binding that feeds this
                // entry.
                val replaceDatabaseKey = ReplaceDatabaseKey(
                    DefaultOAuthUrlParser.MetroFactory(databaseSessionStoreProvider, 7)
                )
                put(
                    AccountSelectNode::class,
                    InstanceFactory(ShareNode_AssistedFactory.Impl(24, replaceDatabaseKey)).invoke()
                )

                put(
                    BugReportFlowNode::class,
                    InstanceFactory(BugReportFlowNode_AssistedFactory.Impl(DefaultBugReportEntryPoint(0))).invoke()
                )
                put(
                    DependenciesFlowNode::class,
                    InstanceFactory(DependenciesFlowNode_AssistedFactory.Impl(0)).invoke()
                )

                // Built only for OnBoardingNode. Its DefaultKnockRoom factory gets its own
                // InstanceFactory wrapper, but the Context inside is the graph's single Context.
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
                // This is the shape used for presenter-backed screens. A presenter factory is
                // wrapped in InstanceFactory, passed to a node factory, and that node factory is
                // registered below. The same shape repeats for the notifications opt-in, confirm
                // account provider, view file, login with classic, view folder, signed out and
                // login password entries.
                val onBoardingNodeFactory = SignedOutNode.MetroFactory(
                    InstanceFactory(OnBoardingPresenter.Factory.Impl(onBoardingScope))
                )
                put(
                    OnBoardingNode::class,
                    InstanceFactory(LogoutNode_AssistedFactory.Impl(15, onBoardingNodeFactory)).invoke()
                )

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

                // factoryProvider is typed InstanceFactory<*>, so the compiler does not check what
                // it holds at this call.
                val notificationsOptInOrchestrator = SyncOrchestrator.MetroFactory(
                    factoryProvider,
                    providesAppCoroutineScopeProvider,
                    defaultPermissionStateProvider,
                    defaultBuildVersionSdkIntProvider
                )
                val notificationsOptInNodeFactory = SignedOutNode.MetroFactory(
                    InstanceFactory(NotificationsOptInPresenter.Factory.Impl(notificationsOptInOrchestrator))
                )
                put(
                    NotificationsOptInNode::class,
                    InstanceFactory(RootFlowNode_AssistedFactory.Impl(13, notificationsOptInNodeFactory)).invoke()
                )

                // This factory and loginModePresenterProvider both go into confirmContext. The
                // confirm entry therefore receives the graph's own binding and this locally built
                // factory side by side.
                val confirmLoginModeFactory = LoginModePresenter.MetroFactory(
                    rustMatrixAuthenticationServiceProvider,
                    accountProviderDataSourceProvider,
                    defaultAccountProviderAccessControlProvider,
                    localNetworkPermissionGateProvider,
                    2
                )
                // A second PropagationContext, separate from loginFlowContext. The two share
                // accountProviderDataSourceProvider but differ in every other argument.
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

                val missingKeyBackupFactory = LogoutNode.MetroFactory(
                    DefaultMigrationStore.MetroFactory(providesBuildMetaProvider, 11)
                )
                put(
                    MissingKeyBackupNode::class,
                    InstanceFactory(LogoutNode_AssistedFactory.Impl(12, missingKeyBackupFactory)).invoke()
                )

                // The three inner factories are built inline and live only inside this scope view.
                // None of them is reused by another entry.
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

                // Receives this graph instance itself, plus the dispatchers provider, rather than
                // a chosen set of bindings.
                val qrCodeLoginFactory = ShareNode.MetroFactory(
                    InstanceFactory(thisGraphInstance),
                    providesCoroutineDispatchersProvider
                )
                put(
                    QrCodeLoginFlowNode::class,
                    InstanceFactory(LogoutNode_AssistedFactory.Impl(8, qrCodeLoginFactory)).invoke()
                )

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

                val viewFolderSendQueues = SendQueues.MetroFactory(
                    InstanceFactory(contextInstanceProvider),
                    defaultBuildVersionSdkIntProvider,
                    21
                )
                // Built from viewFolderSendQueues, which takes the SDK-int factory in the position
                // where the other SendQueues factories take dispatchers. Both objects are local to
                // the ViewFolderNode entry.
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

                // RootNode and DependenciesDetailsNode each get a fresh
                // AboutNode_AssistedFactory.Impl. They differ only in the integer argument and
                // hold separate objects.
                put(
                    RootNode::class,
                    InstanceFactory(AboutNode_AssistedFactory.Impl(false, 4)).invoke()
                )

                // This presenter factory reads only the session store and build meta providers.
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

                // bugReportSvg receives defaultBugReporterProvider twice: once through this
                // presenter factory and once directly. Both are the same Provider object, so any
                // scoping it applies covers both uses.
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

                // Everything from here to the RootFlowNode put feeds one factory. Each local must
                // be declared before rootFlowNodeFactory, which takes them as positional
                // arguments.
                val rootNavStateFlowFactory = RootNavStateFlowFactory.MetroFactory(
                    databaseSessionStoreProvider,
                    defaultCacheServiceProvider,
                    matrixSessionCacheProvider,
                    defaultImageLoaderHolderProvider,
                    defaultSessionPreferencesStoreFactoryProvider,
                    0
                )
                // Two CommandParser factories with different inputs. They are distinct objects and
                // go into rootPresenterFactory by position, crash parser first, so swapping them
                // changes which one each parameter receives.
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
                val rootPresenterFactory = RootPresenter.MetroFactory(
                    rootCrashCommandParser,
                    rootRageshakeCommandParser,
                    defaultAppErrorStateServiceProvider,
                    defaultAnalyticsServiceProvider,
                    rustSdkMetadataProvider,
                    0
                )
                // Wraps the parser factory built from defaultOAuthRedirectUrlProvider. It is used
                // only by rootIntentResolver.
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
                // Several of these providers, such as databaseSessionStoreProvider,
                // matrixSessionCacheProvider and defaultAnalyticsServiceProvider, are the same
                // objects passed to other entries in this map.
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

                // Like qrCodeLoginFactory, this entry hands the graph itself to its inner factory,
                // wrapped in InstanceFactory.
                val loggedInSvg = AndroidSvg(
                    12,
                    DefaultSessionGraphFactory.MetroFactory(InstanceFactory(thisGraphInstance)),
                    defaultImageLoaderHolderProvider
                )
                put(
                    LoggedInAppScopeFlowNode::class,
                    InstanceFactory(RootFlowNode_AssistedFactory.Impl(1, loggedInSvg)).invoke()
                )

                // Takes build meta and the analytics service provider, the same analytics provider
                // passed to the root flow factory.
                val analyticsOptInPool = Pool(
                    21,
                    DefaultLogoutUseCase.MetroFactory(providesBuildMetaProvider, defaultAnalyticsServiceProvider, 1)
                )
                put(
                    AnalyticsOptInNode::class,
                    InstanceFactory(RootFlowNode_AssistedFactory.Impl(8, analyticsOptInPool)).invoke()
                )

                // saveAccountProviderToHistoryProvider is read only here.
                // rustMatrixAuthenticationServiceProvider is shared with confirmLoginModeFactory.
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

                // Built only for ChooseAccountProviderNode. It reads the enterprise service
                // factory and loginModePresenterProvider, both also used by the onboarding and
                // confirm entries.
                val chooseAccountProviderFactory = LogoutNode.MetroFactory(
                    DefaultLogoutUseCase.MetroFactory(defaultEnterpriseServiceProvider, loginModePresenterProvider, 12)
                )
                put(
                    ChooseAccountProviderNode::class,
                    InstanceFactory(LogoutNode_AssistedFactory.Impl(9, chooseAccountProviderFactory)).invoke()
                )
            }
        }
    }
}
