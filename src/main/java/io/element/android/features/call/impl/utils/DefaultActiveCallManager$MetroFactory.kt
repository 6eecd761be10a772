/*
 * Builds either the active call manager or the notification creator from ten providers. The two
 * public constructors take the same ten providers and differ only in the type of the third one.
 * Which overload a call resolves to fixes classId at 0 or 1, and the private primary constructor
 * stores the providers in their given order. invoke then switches on that id, resolves all ten
 * providers and casts each value to the type the target constructor expects.
 */
package io.element.android.features.call.impl.utils

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.push.impl.notifications.DefaultNotificationBitmapLoader
import io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels
import io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator
import io.element.android.libraries.push.impl.test.DefaultTestPush
import io.element.android.libraries.slashcommands.impl.CommandParser
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock
import io.sentry.CombinedScopeView
import kotlinx.coroutines.CoroutineScope

/** One factory for two ten-dependency bindings; the third parameter's type selects which. */
class `DefaultActiveCallManager$MetroFactory` private constructor(
    val first: Provider<*>,
    val second: Provider<*>,
    val third: Provider<*>,
    val fourth: Provider<*>,
    val fifth: Provider<*>,
    val sixth: Provider<*>,
    val seventh: Provider<*>,
    val eighth: Provider<*>,
    val ninth: Provider<*>,
    val tenth: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /** Builds the active call manager. */
    constructor(
        context: Provider<*>,
        coroutineScope: Provider<*>,
        onMissedCallNotificationHandler: CommandParser.MetroFactory,
        ringingCallNotificationCreator: Provider<*>,
        notificationManager: Provider<*>,
        matrixClientProvider: Provider<*>,
        currentCallService: Provider<*>,
        appForegroundStateService: Provider<*>,
        imageLoaderHolder: Provider<*>,
        systemClock: Provider<*>,
    ) : this(
        context, coroutineScope, onMissedCallNotificationHandler, ringingCallNotificationCreator, notificationManager,
        matrixClientProvider, currentCallService, appForegroundStateService, imageLoaderHolder, systemClock, 0,
    )

    /** Builds the notification creator. */
    constructor(
        context: Provider<*>,
        notificationChannels: Provider<*>,
        stringProvider: DefaultTestPush.MetroFactory,
        buildMeta: Provider<*>,
        pendingIntentFactory: Provider<*>,
        markAsReadActionFactory: Provider<*>,
        quickReplyActionFactory: Provider<*>,
        bitmapLoader: Provider<*>,
        acceptInvitationActionFactory: Provider<*>,
        rejectInvitationActionFactory: Provider<*>,
    ) : this(
        context, notificationChannels, stringProvider, buildMeta, pendingIntentFactory, markAsReadActionFactory,
        quickReplyActionFactory, bitmapLoader, acceptInvitationActionFactory, rejectInvitationActionFactory, 1,
    )

    /**
     * Every call resolves the ten providers again and returns a new object. Id 0 builds the call
     * manager. Any other id builds the notification creator, and through the public constructors
     * that id can only be 1. For the creator, providers five to seven, nine and ten go in uncast.
     * A provider that yields a value of the wrong type makes its cast throw ClassCastException.
     */
    override fun invoke(): Any = when (classId) {
        // Provider order follows the manager's parameter order, from the context first to the
        // clock tenth. The fourth and ninth values go in uncast because the manager declares those
        // parameters as Any?.
        0 -> DefaultActiveCallManager(
            first() as Context,
            second() as CoroutineScope,
            third() as CombinedScopeView,
            fourth(),
            fifth() as NotificationManagerCompat,
            sixth() as MatrixSessionCache,
            seventh() as DefaultCurrentCallService,
            eighth() as DefaultAppForegroundStateService,
            ninth(),
            tenth() as DefaultSystemClock,
        )
        else -> DefaultNotificationCreator(
            first() as Context,
            second() as DefaultNotificationChannels,
            third() as AndroidStringProvider,
            fourth() as BuildMeta,
            fifth(),
            sixth(),
            seventh(),
            eighth() as DefaultNotificationBitmapLoader,
            ninth(),
            tenth(),
        )
    }
}
