package io.element.android.features.invite.impl

import android.content.Context
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver

/** Creates each session's store of the invites the user has seen. */
class DefaultSeenInvitesStoreFactory(
    private val context: Context,
    private val sessionObserver: DefaultSessionObserver,
) {
    fun create(sessionId: UserId) = DefaultSeenInvitesStore()
}
