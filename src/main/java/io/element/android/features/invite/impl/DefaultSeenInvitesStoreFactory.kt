package io.element.android.features.invite.impl

import android.content.Context
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import java.util.concurrent.ConcurrentHashMap

/** Creates each session's store of the invites the user has seen, once: every user of a session's store shares it. */
class DefaultSeenInvitesStoreFactory(
    private val context: Context,
    private val sessionObserver: DefaultSessionObserver,
) {
    private val stores = ConcurrentHashMap<UserId, DefaultSeenInvitesStore>()

    fun create(sessionId: UserId) = stores.getOrPut(sessionId) { DefaultSeenInvitesStore() }
}
