/*
 * DefaultAnalyticsService passes each event on to its providers. Its MetroFactory keeps four
 * providers plus a classId, and invoke maps that id to one of several classes, building a new
 * instance each call. The secondary constructors fix the classId from the static types of their
 * arguments, so Kotlin's overload resolution, not a runtime check, decides which id is stored.
 */
package io.element.android.services.analytics.impl

import coil3.ImageLoader
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import im.vector.app.features.analytics.plan.Interaction
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection
import io.element.android.features.call.impl.utils.DefaultActiveCallManager
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.libraries.push.impl.notifications.DefaultActiveNotificationsProvider
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDataFactory
import io.element.android.libraries.push.impl.notifications.RoomGroupMessageCreator
import io.element.android.libraries.push.impl.notifications.SummaryGroupMessageCreator
import io.element.android.libraries.push.impl.notifications.factories.DefaultNotificationCreator
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.services.analytics.api.AnalyticsService
import kotlinx.coroutines.CoroutineScope

/** The analytics service: hands each captured event to the analytics providers it is built with. */
class DefaultAnalyticsService(
    private val analyticsProviders: Set<*>,
    private val analyticsStore: Any?,
    private val appCoroutineScope: CoroutineScope,
    private val sessionObserver: DefaultSessionObserver,
) : AnalyticsService {
    /**
     * The alias lets this class's factory be referred to by the nested name MetroFactory.
     */
    typealias MetroFactory = `DefaultAnalyticsService$MetroFactory`

    override fun capture(event: Interaction) {
        // Only set elements that implement AnalyticsService get the event, in the set's iteration
        // order; other elements are skipped, and an empty set captures nothing. For example, with
        // a CrashAnalyticsProvider and a ProductAnalyticsProvider in the set, the event lands in
        // both breadcrumbs and captured.
        analyticsProviders.filterIsInstance<AnalyticsService>().forEach { it.capture(event) }
    }
}

/** Shared factory for several four-dependency bindings; [classId] selects which object is built. */
class `DefaultAnalyticsService$MetroFactory`(
    val analyticsProviders: Provider<*>,
    val analyticsStore: Provider<*>,
    val appCoroutineScope: Provider<*>,
    val sessionObserver: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /** The form without a class id, for the binding the graph builds from these four providers alone. */
    constructor(analyticsProviders: Provider<*>, analyticsStore: Provider<*>, appCoroutineScope: Provider<*>, sessionObserver: Provider<*>) : this(analyticsProviders, analyticsStore, appCoroutineScope, sessionObserver, -1)

    /** The form that builds the classic app connection, told apart by its first provider's type. */
    constructor(classicAppDetector: DefaultKnockRoom.MetroFactory, appCoroutineScope: Provider<*>, authenticationService: Provider<*>, clientBuilderProvider: Provider<*>) :
        this(classicAppDetector, appCoroutineScope, authenticationService, clientBuilderProvider, -2)

    /** Builds the notification data factory from the notification creator and the message creators. */
    constructor(notificationCreator: DefaultActiveCallManager.MetroFactory, roomGroupMessageCreator: Provider<*>, summaryGroupMessageCreator: Provider<*>, activeNotificationsProvider: Provider<*>) :
        this(notificationCreator, roomGroupMessageCreator, summaryGroupMessageCreator, activeNotificationsProvider, -3)

    /**
     * Each branch calls the four providers left to right. A result of the wrong type makes its
     * cast throw ClassCastException at invoke, not at construction, and an id with no branch
     * throws IllegalStateException naming that id.
     */
    override fun invoke(): Any = when (classId) {
        // The field names fit this branch only; other branches reuse the same four fields for
        // unrelated providers, as the -3 branch does for the notification creators.
        0 -> DefaultAnalyticsService(
            analyticsProviders() as Set<*>,
            analyticsStore(),
            appCoroutineScope() as CoroutineScope,
            sessionObserver() as DefaultSessionObserver,
        )
        -3 -> DefaultNotificationDataFactory(
            analyticsProviders() as DefaultNotificationCreator,
            analyticsStore() as RoomGroupMessageCreator,
            appCoroutineScope() as SummaryGroupMessageCreator,
            sessionObserver() as DefaultActiveNotificationsProvider,
        )
        // The four results are passed uncast, in provider order.
        2 -> LogoutPresenter(analyticsProviders(), analyticsStore(), appCoroutineScope(), sessionObserver())
        // Here the results build an ImageLoader.Builder, not a finished ImageLoader, again uncast.
        4 -> ImageLoader.Builder(analyticsProviders(), analyticsStore(), appCoroutineScope(), sessionObserver())
        -2 -> DefaultElementClassicConnection(analyticsProviders(), analyticsStore(), appCoroutineScope(), sessionObserver())
        else -> error("No binding for class id $classId")
    }
}
