/*
 * Builds one of three objects for the Metro Factory contract, and the constructor that was called
 * decides which. Each constructor stores eleven providers and fixes the selector at 0, 1 or 2. On
 * each invoke, every stored provider is called and its result is cast to the type its branch
 * needs, so a provider that yields another type throws ClassCastException. The field names fit
 * only branch 0. In branches 1 and 2, each field holds whatever its constructor parameter
 * supplied, and its position in the branch decides its role. Branch 0 passes values by name to
 * LoggedInPresenter. Branch 1 passes them in order to SpacePresenter. The last branch fills a new
 * RootFlowNode.MetroFactory one property at a time.
 */
package io.element.android.appnav.loggedin

import androidx.webkit.internal.AssetHelper

import coil3.ImageLoader

import com.abovevacant.epitaph.core.FD
import com.caverock.androidsvg.SVG

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import dev.zacsweers.metro.internal.InstanceFactory

import io.element.android.appnav.RootFlowNode
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.intent.IntentResolver
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.login.impl.login.LoginModePresenter
import io.element.android.features.networkmonitor.api.NetworkMonitor
import io.element.android.features.preferences.impl.tasks.DefaultClearCacheUseCase
import io.element.android.features.space.impl.root.SpacePresenter
import io.element.android.libraries.androidutils.filesize.AndroidFileSizeFormatter
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.api.core.DeviceId
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.RustClientBuilderProvider
import io.element.android.libraries.matrix.impl.RustClientSessionDelegate
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.analytics.DefaultGetDatabaseSizesUseCase
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService
import io.element.android.libraries.matrix.impl.sync.RustSyncService
import io.element.android.libraries.matrix.impl.verification.RustSessionVerificationService
import io.element.android.libraries.network.useragent.DefaultUserAgentProvider
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.permissions.impl.localnetwork.DefaultLocalNetworkPermissionAdvisor
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.workmanager.impl.DefaultWorkManagerScheduler
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.toolbox.api.systemclock.SystemClock
import io.element.android.x.di.AppModule
import io.sentry.hints.SessionStartHint

import java.io.File

import kotlinx.coroutines.CoroutineScope

/**
 * Factory that builds a [LoggedInPresenter], a [SpacePresenter] or a [RootFlowNode.MetroFactory],
 * depending on [classId].
 */
public class LoggedInPresenterMetroFactory : Factory<Any> {
  /**
   * Picks the branch in invoke. Only the constructors set it, to 0, 1 or 2.
   */
  val classId: Int

  /**
   * Typed as Factory rather than Provider. Branch 0 casts it to InstanceFactory, and the first
   * constructor's parameter type ensures that cast holds.
   */
  val matrixClient: Factory<*>

  /**
   * In branch 1 this supplies the Presenter passed first to SpacePresenter. In branch 2 it
   * supplies the File.
   */
  val syncService: Provider<*>

  /**
   * Supplies a UserId in branch 1 and a CoroutineScope in branch 2.
   */
  val pushService: Provider<*>

  val sessionVerificationService: Provider<*>

  val analyticsService: Provider<*>

  val encryptionService: Provider<*>

  /**
   * Supplies BuildMeta in branches 0 and 1, but a SystemClock in branch 2.
   */
  val buildMeta: Provider<*>

  val networkMonitor: Provider<*>

  val localNetworkPermissionAdvisor: Provider<*>

  val featureFlagService: Provider<*>

  /**
   * Supplies the permissions presenter factory in branch 0, an SVG in branch 1 and a
   * DefaultWorkManagerScheduler in branch 2.
   */
  val permissionsPresenterFactory: Provider<*>

  /**
   * Selector 0. Each parameter's name matches the dependency it carries into LoggedInPresenter.
   */
  public constructor(
    matrixClient: InstanceFactory<*>,
    syncService: DefaultAudioFocus.MetroFactory,
    pushService: Provider<*>,
    sessionVerificationService: DefaultAudioFocus.MetroFactory,
    analyticsService: Provider<*>,
    encryptionService: DefaultAudioFocus.MetroFactory,
    buildMeta: Provider<*>,
    networkMonitor: Provider<*>,
    localNetworkPermissionAdvisor: IntentResolver.MetroFactory,
    featureFlagService: Provider<*>,
    permissionsPresenterFactory: InstanceFactory<*>,
  ) {
    // Assigned first so invoke takes the LoggedInPresenter branch. Every field is val, so every
    // constructor must assign all twelve.
    this.classId = 0
    this.matrixClient = matrixClient
    this.syncService = syncService
    this.pushService = pushService
    this.sessionVerificationService = sessionVerificationService
    this.analyticsService = analyticsService
    this.encryptionService = encryptionService
    this.buildMeta = buildMeta
    this.networkMonitor = networkMonitor
    this.localNetworkPermissionAdvisor = localNetworkPermissionAdvisor
    this.featureFlagService = featureFlagService
    this.permissionsPresenterFactory = permissionsPresenterFactory
  }

  /**
   * Selector 1. Parameters take field names but carry SpacePresenter's dependencies, and the field
   * each one lands in decides its position in that call.
   */
  public constructor(
    syncService: LoginModePresenter.MetroFactory,
    pushService: DefaultAudioFocus.MetroFactory,
    matrixClient: DefaultAudioFocus.MetroFactory,
    networkMonitor: DefaultAnalyticsService.MetroFactory,
    sessionVerificationService: DefaultClearCacheUseCase.MetroFactory,
    analyticsService: Provider<*>,
    localNetworkPermissionAdvisor: DefaultKnockRoom.MetroFactory,
    featureFlagService: DefaultOAuthUrlParser.MetroFactory,
    encryptionService: SendQueues.MetroFactory,
    permissionsPresenterFactory: MatrixSessionCache.MetroFactory,
    buildMeta: Provider<*>,
  ) {
    // Fixes branch 1. For example, pushService here is a DefaultAudioFocus.MetroFactory whose
    // result branch 1 casts to UserId.
    this.classId = 1
    this.syncService = syncService
    this.pushService = pushService
    this.matrixClient = matrixClient
    this.networkMonitor = networkMonitor
    this.sessionVerificationService = sessionVerificationService
    this.analyticsService = analyticsService
    this.localNetworkPermissionAdvisor = localNetworkPermissionAdvisor
    this.featureFlagService = featureFlagService
    this.encryptionService = encryptionService
    this.permissionsPresenterFactory = permissionsPresenterFactory
    this.buildMeta = buildMeta
  }

  /**
   * Selector 2. The cache-directory provider arrives as syncService, and the other parameters feed
   * the RootFlowNode.MetroFactory branch.
   */
  public constructor(
    syncService: AppModule.ProvidesCacheDirectoryMetroFactory,
    pushService: Provider<*>,
    sessionVerificationService: Provider<*>,
    analyticsService: Provider<*>,
    encryptionService: Provider<*>,
    matrixClient: DefaultAudioFocus.MetroFactory,
    buildMeta: Provider<*>,
    networkMonitor: Provider<*>,
    localNetworkPermissionAdvisor: Provider<*>,
    featureFlagService: Provider<*>,
    permissionsPresenterFactory: Provider<*>,
  ) {
    // Fixes the last branch. Any selector other than 0 or 1 would reach it too.
    this.classId = 2
    this.syncService = syncService
    this.pushService = pushService
    this.sessionVerificationService = sessionVerificationService
    this.analyticsService = analyticsService
    this.encryptionService = encryptionService
    this.matrixClient = matrixClient
    this.buildMeta = buildMeta
    this.networkMonitor = networkMonitor
    this.localNetworkPermissionAdvisor = localNetworkPermissionAdvisor
    this.featureFlagService = featureFlagService
    this.permissionsPresenterFactory = permissionsPresenterFactory
  }

  /**
   * The else arm makes the when exhaustive, so each call builds a new result from freshly invoked
   * providers.
   */
  override fun invoke(): Any = when (classId) {
    // Each argument is named, so the order of the calls follows the argument list rather than the
    // field declarations.
    0 -> LoggedInPresenter(
      matrixClient = (matrixClient as InstanceFactory<*>).invoke() as RustMatrixClient,
      syncService = syncService.invoke() as RustSyncService,
      pushService = pushService.invoke() as DefaultPushService,
      sessionVerificationService = sessionVerificationService.invoke() as
          RustSessionVerificationService,
      analyticsService = analyticsService.invoke() as AnalyticsService,
      encryptionService = encryptionService.invoke() as RustEncryptionService,
      buildMeta = buildMeta.invoke() as BuildMeta,
      networkMonitor = networkMonitor.invoke() as NetworkMonitor,
      localNetworkPermissionAdvisor = localNetworkPermissionAdvisor.invoke() as
          DefaultLocalNetworkPermissionAdvisor,
      featureFlagService = featureFlagService.invoke() as DefaultFeatureFlagService,
      permissionsPresenterFactory = permissionsPresenterFactory.invoke() as
          DefaultPermissionsPresenter.Factory.Impl,
    )
    // Every provider is resolved into a local before construction, so the calls happen in this
    // fixed order and any cast failure occurs before SpacePresenter is built.
    1 -> {
      val presenter = syncService.invoke() as Presenter<*>
      // The UserId and DeviceId wrappers are unwrapped to their value before being passed.
      val userId = (pushService.invoke() as UserId).value
      val deviceId = (matrixClient.invoke() as DeviceId).value
      val imageLoaderBuilder = networkMonitor.invoke() as ImageLoader.Builder
      val clearCacheUseCase = sessionVerificationService.invoke() as DefaultClearCacheUseCase
      val enterpriseService = analyticsService.invoke() as DefaultEnterpriseService
      val knockRoom = localNetworkPermissionAdvisor.invoke() as DefaultKnockRoom
      val getDatabaseSizesUseCase = featureFlagService.invoke() as DefaultGetDatabaseSizesUseCase
      val fileSizeFormatter = encryptionService.invoke() as AndroidFileSizeFormatter
      val svg = permissionsPresenterFactory.invoke() as SVG
      // BuildMeta is the eleventh and last positional argument, matching the parameter order
      // expected by SpacePresenter's constructor.
      val meta = buildMeta.invoke() as BuildMeta
      SpacePresenter(
        presenter,
        userId,
        deviceId,
        imageLoaderBuilder,
        clearCacheUseCase,
        enterpriseService,
        knockRoom,
        getDatabaseSizesUseCase,
        fileSizeFormatter,
        svg,
        meta,
      )
    }
    else -> {
      // The providers are called in field order, and each result is held in a local for the
      // property assignments below.
      val file = syncService.invoke() as File
      val scope = pushService.invoke() as CoroutineScope
      val dispatchers = sessionVerificationService.invoke() as CoroutineDispatchers
      val sessionStore = analyticsService.invoke() as DatabaseSessionStore
      val userAgentProvider = encryptionService.invoke() as DefaultUserAgentProvider
      val assetHelper = matrixClient.invoke() as AssetHelper
      val clock = buildMeta.invoke() as SystemClock
      val analytics = networkMonitor.invoke() as AnalyticsService
      val featureFlags = localNetworkPermissionAdvisor.invoke() as DefaultFeatureFlagService
      // The selector-2 result is built with fixed constructor arguments, and its hint is stored in
      // navStateFlowFactory below.
      val hint = SessionStartHint(26)
      // Called only for its cast, which throws if the provider yields another type. The result is
      // not passed on.
      featureFlagService.invoke() as RustClientBuilderProvider
      FD(27)
      // Resolved between the two FD constructions. The scheduler becomes the factory's presenter
      // property.
      val scheduler = permissionsPresenterFactory.invoke() as DefaultWorkManagerScheduler
      FD(20)
      // The factory starts from a zero-argument state, and each property then receives the value
      // resolved above, whatever its name.
      val factory = RootFlowNode.MetroFactory(0)
      factory.sessionStore = file
      factory.accountProviderAccessControl = scope
      factory.matrixSessionCache = dispatchers
      factory.oAuthActionFlow = sessionStore
      factory.featureFlagService = userAgentProvider
      factory.announcementService = assetHelper
      factory.analyticsService = clock
      factory.analyticsColdStartWatcher = analytics
      factory.appCoroutineScope = featureFlags
      factory.navStateFlowFactory = hint
      factory.presenter = scheduler
      // Built last from the session store, scope and analytics resolved above, so these objects
      // are also shared with the properties already set.
      factory.intentResolver = RustClientSessionDelegate(sessionStore, scope, analytics)
      // The populated factory is returned itself, not an object produced from it.
      factory
    }
  }
}
