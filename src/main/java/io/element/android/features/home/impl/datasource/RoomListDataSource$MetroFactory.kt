/*
 * One factory with seven providers builds the lock screen service, the authentication service or
 * the room list data source. The three public constructors differ only in the type of their first
 * parameter, and the overload a call resolves to fixes classId at 0, 1 or 2. The private primary
 * constructor stores the providers in order. invoke then resolves all seven providers and casts
 * each value to the chosen constructor's parameter types.
 */
package io.element.android.features.home.impl.datasource

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.RootFlowNode
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.lockscreen.impl.LockScreenConfig
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.dateformatter.impl.DefaultDateTimeObserver
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.auth.OidcConfigurationProvider
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService
import io.element.android.libraries.matrix.impl.paths.SessionPathsFactory
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.analytics.impl.DefaultScreenTracker
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import kotlinx.coroutines.CoroutineScope

/** Shared factory for several seven-dependency bindings; the constructor used selects what is built. */
class `RoomListDataSource$MetroFactory` private constructor(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val fourth: Provider<*>,
    val fifth: Provider<*>,
    val sixth: Provider<*>,
    val seventh: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /** Builds the lock screen service. */
    constructor(
        lockScreenConfig: DefaultLockScreenEntryPoint.MetroFactory,
        lockScreenStore: Provider<*>,
        pinCodeManager: Provider<*>,
        appCoroutineScope: Provider<*>,
        sessionObserver: Provider<*>,
        appForegroundStateService: Provider<*>,
        biometricAuthenticatorManager: Provider<*>,
    ) : this(lockScreenConfig, lockScreenStore, pinCodeManager, appCoroutineScope, sessionObserver, appForegroundStateService, biometricAuthenticatorManager, 0)

    /** Builds the authentication service. */
    constructor(
        sessionPathsFactory: DefaultScreenTracker.MetroFactory,
        coroutineDispatchers: Provider<*>,
        sessionStore: Provider<*>,
        rustMatrixClientFactory: Provider<*>,
        oidcConfigurationProvider: Provider<*>,
        enterpriseService: Provider<*>,
        featureFlagService: Provider<*>,
    ) : this(sessionPathsFactory, coroutineDispatchers, sessionStore, rustMatrixClientFactory, oidcConfigurationProvider, enterpriseService, featureFlagService, 1)

    /** Builds the room list data source. */
    constructor(
        roomListService: DefaultAudioFocus.MetroFactory,
        roomListRoomSummaryFactory: Provider<*>,
        coroutineDispatchers: Provider<*>,
        notificationSettingsService: Provider<*>,
        sessionCoroutineScope: Provider<*>,
        dateTimeObserver: Provider<*>,
        analyticsService: Provider<*>,
    ) : this(roomListService, roomListRoomSummaryFactory, coroutineDispatchers, notificationSettingsService, sessionCoroutineScope, dateTimeObserver, analyticsService, 2)

    /**
     * Each call resolves the seven providers again and builds a new object. Id 2 builds the data
     * source and id 1 builds the authentication service. Every other id falls through to the lock
     * screen service, so no id throws here. A provider that yields the wrong type fails its cast
     * with ClassCastException.
     */
    override fun invoke(): Any = when (classId) {
        // The second provider (the room summary factory) and the fourth (the notification settings
        // service) go in uncast, because the data source declares them as Any?.
        2 -> RoomListDataSource(
            first() as RustRoomListService,
            second(),
            third() as CoroutineDispatchers,
            fourth(),
            fifth() as CoroutineScope,
            sixth() as DefaultDateTimeObserver,
            seventh() as DefaultAnalyticsService,
        )
        // All seven values are cast here. The fourth provider has to yield a
        // RootFlowNode.MetroFactory, which is passed where the client factory is expected.
        1 -> RustMatrixAuthenticationService(
            first() as SessionPathsFactory,
            second() as CoroutineDispatchers,
            third() as DatabaseSessionStore,
            fourth() as RootFlowNode.MetroFactory,
            fifth() as OidcConfigurationProvider,
            sixth() as DefaultEnterpriseService,
            seventh() as DefaultFeatureFlagService,
        )
        else -> DefaultLockScreenService(
            first() as LockScreenConfig,
            second() as PreferencesLockScreenStore,
            third() as DefaultPinCodeManager,
            fourth() as CoroutineScope,
            fifth() as DefaultSessionObserver,
            sixth() as DefaultAppForegroundStateService,
            seventh() as DefaultBiometricAuthenticatorManager,
        )
    }
}
