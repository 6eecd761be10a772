package io.element.android.features.invite.impl

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.logout.impl.LogoutPresenter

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

    override fun invoke(): Any = when (classId) {
        3 -> RootPresenter(client(), joinRoom(), notificationDrawerManager(), seenInvitesStore())
        6 -> LogoutPresenter(client(), joinRoom(), notificationDrawerManager(), seenInvitesStore())
        else -> error("No binding for class id $classId")
    }
}
