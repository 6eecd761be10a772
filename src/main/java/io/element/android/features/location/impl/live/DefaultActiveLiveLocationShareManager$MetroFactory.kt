/*
 * Builds either the session's live location share manager or the notification channels from five
 * providers. The primary constructor is private, so only the two public constructors set the class
 * id. Kotlin picks between them by the static type of the first argument: a
 * DefaultAudioFocus.MetroFactory gives id 0, and an InstanceFactory gives id 1. Each invoke calls
 * all five providers in order and returns a new object.
 */
package io.element.android.features.location.impl.live

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock

/** Shared factory for several five-dependency bindings; the constructor used selects what is built. */
class `DefaultActiveLiveLocationShareManager$MetroFactory` private constructor(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val fourth: Provider<*>,
    val fifth: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /** Builds the notification channels from the notification manager, strings, context, enterprise service and preferences. */
    constructor(
        notificationManager: DefaultAudioFocus.MetroFactory,
        stringProvider: Provider<*>,
        context: Provider<*>,
        enterpriseService: Provider<*>,
        appPreferencesStore: Provider<*>,
    ) : this(notificationManager, stringProvider, context, enterpriseService, appPreferencesStore, 0)

    /** Builds the live location share manager of the session. */
    constructor(
        client: InstanceFactory<*>,
        coordinator: Provider<*>,
        liveLocationStore: Provider<*>,
        systemClock: Provider<*>,
        sessionObserver: Provider<*>,
    ) : this(client, coordinator, liveLocationStore, systemClock, sessionObserver, 1)

    /**
     * Only ids 0 and 1 can occur, so the else branch serves id 0. The casts are checked and throw
     * ClassCastException if a provider returns another type.
     */
    override fun invoke(): Any = when (classId) {
        // Id 1 comes from the InstanceFactory constructor; it casts the first provider's result to
        // the session client and passes all five results in constructor order.
        1 -> DefaultActiveLiveLocationShareManager(
            first() as RustMatrixClient,
            second() as LiveLocationSharingCoordinator,
            third() as LiveLocationStore,
            fourth() as DefaultSystemClock,
            fifth() as DefaultSessionObserver,
        )
        else -> DefaultNotificationChannels(
            first() as NotificationManagerCompat,
            second() as AndroidStringProvider,
            third() as Context,
            fourth() as DefaultEnterpriseService,
            fifth() as DefaultAppPreferencesStore,
        )
    }
}
