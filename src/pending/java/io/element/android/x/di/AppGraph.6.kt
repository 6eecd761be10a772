package io.element.android.x.di

import androidx.compose.ui.autofill.PlatformAutofillManagerImpl
import androidx.compose.ui.node.NodeChain
import dev.chrisbanes.haze.Pool
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.features.call.impl.DefaultElementCallEntryPoint
import io.element.android.features.call.impl.pip.PictureInPicturePresenter
import io.element.android.features.call.impl.receivers.DeclineCallBroadcastReceiver
import io.element.android.features.call.impl.ui.CallScreenPresenter.Factory.Impl as CallScreenPresenterFactoryImpl
import io.element.android.features.call.impl.ui.ElementCallActivity
import io.element.android.features.call.impl.ui.IncomingCallActivity
import io.element.android.features.call.impl.utils.DefaultActiveCallManager
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator
import io.element.android.features.location.impl.live.service.LiveLocationSharingService
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.unlock.PinUnlockPresenter.Factory.Impl as PinUnlockPresenterFactoryImpl
import io.element.android.features.lockscreen.impl.unlock.activity.PinUnlockActivity
import io.element.android.features.logout.impl.DefaultLogoutUseCase.MetroFactory as DefaultLogoutUseCaseMetroFactory
import io.element.android.features.migration.impl.DefaultMigrationStore.MetroFactory as DefaultMigrationStoreMetroFactory
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore
import io.element.android.libraries.androidutils.json.DefaultJsonProvider
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.platform.RustInitPlatformService
import io.element.android.libraries.matrix.impl.tracing.RustTracingService
import io.element.android.libraries.network.useragent.DefaultUserAgentProvider
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.notifications.NotificationActionIds
import io.element.android.libraries.push.impl.notifications.NotificationBroadcastReceiver
import io.element.android.libraries.push.impl.notifications.TestNotificationReceiver
import io.element.android.libraries.push.impl.push.DefaultOnNotifiableEventReceived
import io.element.android.libraries.push.impl.troubleshoot.NotificationClickHandler
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.analytics.impl.DefaultAnalyticsService.MetroFactory as DefaultAnalyticsServiceMetroFactory
import io.element.android.services.analytics.impl.DefaultScreenTracker.MetroFactory as DefaultScreenTrackerMetroFactory
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.element.android.x.ElementXApplication
import io.sentry.PropagationContext
import io.sentry.hints.SessionEndHint
import io.sentry.util.LoadClass
import kotlinx.coroutines.CoroutineScope
import org.maplibre.android.maps.AnnotationManager

public interface AppGraph {
  // Accessors for injected services and inject overloads that fill Android components
  // with their dependencies.
  @Deprecated("Reserved for Metro generated code")
  public class Impl(
    public val contextInstance: ElementXApplication,
  ) : NodeFactoriesBindings {
    /**
     * Every lateinit provider here must be assigned before any accessor or inject overload runs.
     * Reading one earlier throws UninitializedPropertyAccessException, not null.
     */
    internal lateinit var providesAppCoroutineScopeProvider: Provider<CoroutineScope>

    internal lateinit var providesCoroutineDispatchersProvider: Provider<CoroutineDispatchers>

    internal lateinit var databaseSessionStoreProvider: Provider<DatabaseSessionStore>

    internal lateinit var providesBuildMetaProvider: Provider<BuildMeta>

    private lateinit var provideAppForegroundStateServiceProvider: Provider<DefaultAppForegroundStateService>

    private lateinit var defaultEnterpriseServiceProvider: Provider<DefaultEnterpriseService>

    internal lateinit var defaultFeatureFlagServiceProvider: Provider<DefaultFeatureFlagService>

    private lateinit var defaultUserAgentProvider: Provider<DefaultUserAgentProvider>

    private lateinit var defaultSystemClockProvider: Provider<DefaultSystemClock>

    private lateinit var androidStringProvider: Provider<AndroidStringProvider>

    internal lateinit var defaultAnalyticsServiceProvider: Provider<DefaultAnalyticsService>

    internal lateinit var matrixSessionCacheProvider: Provider<MatrixSessionCache>

    private lateinit var defaultAppPreferencesStoreProvider: Provider<DefaultAppPreferencesStore>

    internal lateinit var defaultBiometricAuthenticatorManagerProvider:
        Provider<DefaultBiometricAuthenticatorManager>

    internal lateinit var defaultPinCodeManagerProvider: Provider<DefaultPinCodeManager>

    internal lateinit var defaultLockScreenServiceProvider: Provider<DefaultLockScreenService>

    private lateinit var notificationActionIdsProvider: Provider<NotificationActionIds>

    internal lateinit var defaultNotificationDrawerManagerProvider:
        Provider<DefaultNotificationDrawerManager>

    internal lateinit var defaultActiveCallManagerProvider: Provider<DefaultActiveCallManager>

    internal lateinit var defaultActiveRoomsHolderProvider: Provider<DefaultActiveRoomsHolder>

    internal lateinit var defaultJsonProvider: Provider<DefaultJsonProvider>

    private lateinit var defaultElementCallEntryPointProvider:
        Provider<DefaultElementCallEntryPoint>

    internal lateinit var liveLocationSharingCoordinatorProvider:
        Provider<LiveLocationSharingCoordinator>

    internal lateinit var defaultSessionPreferencesStoreFactoryProvider:
        Provider<DefaultSessionPreferencesStoreFactory>

    private lateinit var defaultOnNotifiableEventReceivedProvider:
        Provider<DefaultOnNotifiableEventReceived>

    internal lateinit var notificationClickHandlerProvider: Provider<NotificationClickHandler>

    private lateinit var preferencesCrashDataStoreProvider: Provider<PreferencesCrashDataStore>

    private lateinit var rustTracingServiceProvider: Provider<RustTracingService>

    internal lateinit var provideSnackbarDispatcherProvider: Provider<SnackbarDispatcher>

    public fun preferencesStore(): DefaultAppPreferencesStore {
      return defaultAppPreferencesStoreProvider()
    }

    public fun preferencesCrashDataStore(): PreferencesCrashDataStore {
      return preferencesCrashDataStoreProvider()
    }

    public fun tracingService(): RustTracingService {
      return rustTracingServiceProvider()
    }

    public fun platformService(): RustInitPlatformService {
      // Built on every call instead of through a stored provider, so two calls give two separate
      // instances that share only the resolved BuildMeta.
      return RustInitPlatformService(
          providesBuildMetaProvider(),
          0,
      )
    }

    public fun snackbarDispatcher(): SnackbarDispatcher {
      return provideSnackbarDispatcherProvider()
    }

    public fun inject(activity: PinUnlockActivity) {
      // The presenter factory gets Provider objects rather than resolved values, so those
      // dependencies are looked up only when the factory creates a presenter. The wrapper is
      // invoked at once, and each activity gets its own factory.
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
      // These fields are resolved at inject time, so they hold whatever the providers return at
      // that moment. Inject must run before the activity reads any of them.
      activity.lockScreenService = defaultLockScreenServiceProvider()
      activity.appPreferencesStore = defaultAppPreferencesStoreProvider()
      activity.featureFlagService = defaultFeatureFlagServiceProvider()
      // Constructed directly on every injection, so each activity holds its own instance.
      activity.enterpriseService = DefaultEnterpriseService()
      activity.buildMeta = providesBuildMetaProvider()
    }

    public fun inject(receiver: DeclineCallBroadcastReceiver) {
      // Both values are resolved when inject runs, so the receiver must be injected before it
      // touches either field.
      receiver.activeCallManager = defaultActiveCallManagerProvider()
      receiver.appCoroutineScope = providesAppCoroutineScopeProvider()
    }

    public fun inject(activity: IncomingCallActivity) {
      // Seven fields are filled here, and all of them must be set before the activity uses any of
      // them.
      activity.elementCallEntryPoint = defaultElementCallEntryPointProvider()
      activity.activeCallManager = defaultActiveCallManagerProvider()
      activity.appPreferencesStore = defaultAppPreferencesStoreProvider()
      activity.featureFlagService = defaultFeatureFlagServiceProvider()
      activity.enterpriseService = DefaultEnterpriseService()
      activity.buildMeta = providesBuildMetaProvider()
      activity.appCoroutineScope = providesAppCoroutineScopeProvider()
    }

    public fun inject(service: LiveLocationSharingService) {
      service.coordinator = liveLocationSharingCoordinatorProvider()
      // A new notification creator is made per service injection. It is bound to the application
      // instance, so it holds no reference to the service itself.
      service.notificationCreator = PlatformAutofillManagerImpl(contextInstance, providesBuildMetaProvider())
      service.appPreferencesStore = defaultAppPreferencesStoreProvider()
      service.appForegroundStateService = provideAppForegroundStateServiceProvider()
      service.appCoroutineScope = providesAppCoroutineScopeProvider()
    }

    public fun inject(receiver: NotificationBroadcastReceiver) {
      // Unlike the presenter factories, this handler gets values that are already resolved,
      // because every provider is invoked here. A new handler is built on each inject call.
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

    public fun inject(receiver: TestNotificationReceiver) {
      // The only dependency, resolved when inject runs.
      receiver.notificationClickHandler = notificationClickHandlerProvider()
    }

    public fun inject(activity: ElementCallActivity) {
      // The presenter factory is wired with Provider objects, so analytics, session, call and
      // dispatcher dependencies resolve lazily when a presenter is created. It is built fresh for
      // each activity injection.
      activity.presenterFactory = InstanceFactory(CallScreenPresenterFactoryImpl(NodeChain(DefaultAnalyticsServiceMetroFactory(matrixSessionCacheProvider, defaultAppPreferencesStoreProvider, DefaultScreenTrackerMetroFactory(providesBuildMetaProvider, defaultAnalyticsServiceProvider, 9), defaultActiveRoomsHolderProvider, 1), defaultUserAgentProvider, defaultSystemClockProvider, providesCoroutineDispatchersProvider, matrixSessionCacheProvider, DefaultScreenTrackerMetroFactory(defaultAnalyticsServiceProvider, defaultSystemClockProvider, 0), defaultActiveCallManagerProvider, provideAppForegroundStateServiceProvider, providesAppCoroutineScopeProvider, DefaultMigrationStoreMetroFactory(defaultJsonProvider, 2), 5))).invoke()
      activity.appPreferencesStore = defaultAppPreferencesStoreProvider()
      activity.featureFlagService = defaultFeatureFlagServiceProvider()
      activity.enterpriseService = DefaultEnterpriseService()
      // Each activity gets its own picture-in-picture presenter, built from the application
      // instance and not the activity.
      activity.pictureInPicturePresenter = PictureInPicturePresenter(Pool(22, contextInstance))
      activity.buildMeta = providesBuildMetaProvider()
      // Audio focus is bound to the application instance, so it keeps no reference to the activity
      // that receives it.
      activity.audioFocus = DefaultAudioFocus(contextInstance)
      // A new logger instance is created on every injection.
      activity.consoleMessageLogger = LoadClass(22)
    }
  }
}
