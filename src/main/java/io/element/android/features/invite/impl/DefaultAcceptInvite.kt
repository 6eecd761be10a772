package io.element.android.features.invite.impl

import android.content.Context
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.matrix.impl.analytics.DefaultGetDatabaseSizesUseCase
import io.element.android.services.analytics.impl.providers.CrashAnalyticsProvider
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService

class DefaultAcceptInvite {
    typealias MetroFactory = `DefaultAcceptInvite$MetroFactory`
}

/** Shared factory for several four-dependency bindings; [classId] selects which object is built. */
class `DefaultAcceptInvite$MetroFactory`(
    val client: Provider<*>,
    val joinRoom: Provider<*>,
    val notificationDrawerManager: Provider<*>,
    val seenInvitesStore: Provider<*>,
    val classId: Int,
) : Factory<Any> {
    /** The form without a class id, for the binding the graph builds from these four providers alone. */
    constructor(client: Provider<*>, joinRoom: Provider<*>, notificationDrawerManager: Provider<*>, seenInvitesStore: Provider<*>) : this(client, joinRoom, notificationDrawerManager, seenInvitesStore, -1)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Any = when (classId) {
        3 -> RootPresenter(client(), joinRoom(), notificationDrawerManager(), seenInvitesStore())
        6 -> LogoutPresenter(client(), joinRoom(), notificationDrawerManager(), seenInvitesStore())
        15 -> CrashAnalyticsProvider(client() as Context, joinRoom() as BuildMeta, notificationDrawerManager as Provider<DefaultGetDatabaseSizesUseCase>, seenInvitesStore() as DefaultAppNavigationStateService)
        else -> error("No binding for class id $classId")
    }
}
