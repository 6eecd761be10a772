/*
 * Builds one of seventeen kinds of result from three injected providers, with an integer fixed at
 * construction choosing the branch. CommandParser only carries an alias to the factory class. The
 * factory stores the three providers and the selector. Each call to invoke reads all three
 * providers, casts their results to the types the selected branch expects, and passes them on to
 * that branch's call. Nothing is kept between calls, and the result is typed as Any, so the caller
 * must know from the selector what comes back.
 */
package io.element.android.libraries.slashcommands.impl

import com.caverock.androidsvg.SVG

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory

import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.messages.impl.utils.DefaultTextPillificationHelper
import io.element.android.features.poll.impl.model.DefaultPollContentStateFactory
import io.element.android.features.preferences.impl.tasks.DefaultClearCacheUseCase
import io.element.android.features.rageshake.impl.DefaultRageshakeFeatureAvailability
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore
import io.element.android.features.rageshake.impl.preferences.DefaultRageshakePreferencesPresenter
import io.element.android.features.rageshake.impl.rageshake.DefaultRageShake
import io.element.android.features.rageshake.impl.screenshot.DefaultScreenshotHolder
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.cryptography.impl.AESEncryptionDecryptionService
import io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository
import io.element.android.libraries.dateformatter.impl.DateFormatters
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import io.element.android.libraries.dateformatter.impl.LocalDateTimeProvider
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.api.MatrixClientProvider
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService
import io.element.android.libraries.matrix.impl.media.RustMediaPreviewService
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.libraries.push.impl.DefaultPusherSubscriber
import io.element.android.libraries.push.impl.notifications.DefaultCallNotificationEventResolver
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.troubleshoot.CurrentPushProviderTest
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory
import io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.libraries.textcomposer.mentions.MentionSpanProvider
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.sentry.CombinedScopeView

import kotlinx.coroutines.CoroutineScope

import okio.internal.DefaultSocket

/**
 * Has no members besides the alias below, so it serves only as the name under which the factory is
 * reached.
 */
class CommandParser {
    /**
     * Lets code refer to the backtick-named factory class as CommandParser.MetroFactory; both
     * names denote the same class.
     */
    typealias MetroFactory = `CommandParser$MetroFactory`
}

/**
 * Shared factory for several three-dependency bindings; [classId] selects which object is built.
 */
class `CommandParser$MetroFactory`(
    val appPreferencesStore: Provider<*>,
    val featureFlagService: Provider<*>,
    val stringProvider: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /**
     * Asks the providers again on every call, and nothing is cached here. Each provider must yield
     * exactly the type its branch casts to, otherwise the cast throws ClassCastException before
     * anything is built.
     */
    override fun invoke(): Any {
        // Values 0 through 15 pick a specific branch, and any other value, negative ones included,
        // falls to else; for example classId 16 and classId -1 both build a
        // DefaultSessionObserver.
        return when (classId) {
            0 -> {
                // The provider names fit only this branch. In every other branch each slot carries
                // whatever type that branch casts it to, so the three providers must be wired to
                // match the selector.
                val store = appPreferencesStore() as DefaultAppPreferencesStore
                val service = featureFlagService() as DefaultFeatureFlagService
                val provider = stringProvider() as AndroidStringProvider
                DefaultSocket(store, service, provider)
            }
            1 -> {
                // Here the first slot carries a RustMediaPreviewService and the third a
                // CoroutineScope, while the trailing 20 is fixed in this branch rather than taken
                // from any provider.
                val service = appPreferencesStore() as RustMediaPreviewService
                val store = featureFlagService() as DefaultAppPreferencesStore
                val scope = stringProvider() as CoroutineScope
                SVG(service, store, scope, 20)
            }
            2 -> {
                // The casts follow DefaultPinCodeManager's argument order: repository, then
                // encryption service, then lock screen store. Wiring the providers in another
                // order would fail at these casts.
                val repository = appPreferencesStore() as KeyStoreSecretKeyRepository
                val service = featureFlagService() as AESEncryptionDecryptionService
                val store = stringProvider() as PreferencesLockScreenStore
                DefaultPinCodeManager(repository, service, store)
            }
            3 -> {
                val service = appPreferencesStore() as DefaultEnterpriseService
                val store = featureFlagService() as DefaultAppPreferencesStore
                val scope = stringProvider() as CoroutineScope
                AccountProviderDataSource(service, store, scope)
            }
            4 -> {
                val provider = appPreferencesStore() as MentionSpanProvider
                val parser = featureFlagService() as DefaultPermalinkParser
                val builder = stringProvider() as DefaultPermalinkBuilder
                DefaultTextPillificationHelper(provider, parser, builder)
            }
            5 -> {
                val factory = appPreferencesStore() as DefaultPollContentStateFactory
                val formatter = featureFlagService() as DefaultDateFormatter
                val dispatchers = stringProvider() as CoroutineDispatchers
                // SVG is called here with different argument types and a trailing 25 instead of
                // 20, so the call is resolved by these static types, not by the ones in branch 1.
                SVG(factory, formatter, dispatchers, 25)
            }
            6 -> {
                val provider = appPreferencesStore() as AndroidStringProvider
                val service = featureFlagService() as DefaultFeatureFlagService
                val clearCacheUseCase = stringProvider() as DefaultClearCacheUseCase
                // Branches 6, 7 and 8 each call LogoutPresenter with three differently typed
                // arguments plus a trailing number equal to the selector. Branch 9 calls it with
                // three arguments and no number.
                LogoutPresenter(provider, service, clearCacheUseCase, 6)
            }
            7 -> {
                val meta = appPreferencesStore() as BuildMeta
                val store = featureFlagService() as PreferencesCrashDataStore
                val availability = stringProvider() as DefaultRageshakeFeatureAvailability
                LogoutPresenter(meta, store, availability, 7)
            }
            8 -> {
                val holder = appPreferencesStore() as DefaultScreenshotHolder
                val shake = featureFlagService() as DefaultRageShake
                val presenter = stringProvider() as DefaultRageshakePreferencesPresenter
                LogoutPresenter(holder, shake, presenter, 8)
            }
            9 -> {
                val service = appPreferencesStore() as RustEncryptionService
                val meta = featureFlagService() as BuildMeta
                val dispatcher = stringProvider() as SnackbarDispatcher
                LogoutPresenter(service, meta, dispatcher)
            }
            10 -> {
                val provider = appPreferencesStore() as AndroidStringProvider
                val dateTimeProvider = featureFlagService() as LocalDateTimeProvider
                val formatters = stringProvider() as DateFormatters
                // CombinedScopeView is reached from both branch 10 and branch 14, with different
                // argument types and trailing constants 8 and 19. These constants are fixed in the
                // code, not supplied by providers.
                CombinedScopeView(provider, dateTimeProvider, formatters, 8)
            }
            11 -> {
                val factory = appPreferencesStore() as DefaultSessionPreferencesStoreFactory
                // The second provider must supply a UserId, and only its value is passed on, not
                // the wrapper.
                val sessionId = (featureFlagService() as UserId).value
                val scope = stringProvider() as CoroutineScope
                // Unlike the other branches, this result comes from a call on the provided factory
                // object rather than a direct construction. Whether repeated invokes share an
                // instance therefore depends on that factory.
                factory.get_a4Af_BQ(sessionId, scope)
            }
            12 -> {
                val meta = appPreferencesStore() as BuildMeta
                val secret = featureFlagService() as DefaultPushClientSecret
                val factory = stringProvider() as DefaultUserPushStoreFactory
                // All three arguments are used exactly as provided, with no unwrapping and no
                // extra constant.
                DefaultPusherSubscriber(meta, secret, factory)
            }
            13 -> {
                val provider = appPreferencesStore() as AndroidStringProvider
                val service = featureFlagService() as DefaultAppForegroundStateService
                val clientProvider = stringProvider() as MatrixClientProvider
                DefaultCallNotificationEventResolver(provider, service, clientProvider)
            }
            14 -> {
                val provider = appPreferencesStore() as MatrixClientProvider
                val manager = featureFlagService() as DefaultNotificationDrawerManager
                val resolver = stringProvider() as DefaultCallNotificationEventResolver
                // The third argument has the same type that branch 13 returns, so a factory built
                // with selector 13 can be the source of this provider.
                CombinedScopeView(provider, manager, resolver, 19)
            }
            15 -> {
                val service = appPreferencesStore() as DefaultPushService
                // As in branch 11, the UserId is unwrapped to its value before being passed on as
                // the session argument.
                val sessionId = (featureFlagService() as UserId).value
                val provider = stringProvider() as AndroidStringProvider
                CurrentPushProviderTest(service, sessionId, provider)
            }
            else -> {
                // Reached for every classId outside 0 to 15. Here the first provider must give a
                // DatabaseSessionStore, the second a CoroutineScope and the third
                // CoroutineDispatchers.
                val store = appPreferencesStore() as DatabaseSessionStore
                val scope = featureFlagService() as CoroutineScope
                val dispatchers = stringProvider() as CoroutineDispatchers
                DefaultSessionObserver(store, scope, dispatchers)
            }
        }
    }
}
