package io.element.android.features.invite.impl

import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager

/** Declines an invite and clears its notification. */
class DefaultDeclineInvite(
    private val client: RustMatrixClient,
    private val notificationDrawerManager: DefaultNotificationDrawerManager,
    private val seenInvitesStore: DefaultSeenInvitesStore,
)
