package io.element.android.features.location.impl.live

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.features.enterprise.impl.DefaultEnterpriseService
import io.element.android.libraries.audio.impl.DefaultAudioFocus
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider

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

    override fun invoke(): Any = when (classId) {
        else -> DefaultNotificationChannels(
            first() as NotificationManagerCompat,
            second() as AndroidStringProvider,
            third() as Context,
            fourth() as DefaultEnterpriseService,
            fifth() as DefaultAppPreferencesStore,
        )
    }
}
