/*
 * Creates at most one preference store per session id and hands back that same store on every
 * later request for the id.
 */
package io.element.android.libraries.preferences.impl.store

import android.content.Context
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import kotlinx.coroutines.CoroutineScope

/** Creates each session's preference store. */
class DefaultSessionPreferencesStoreFactory(
    private val context: Context,
    private val sessionObserver: DefaultSessionObserver,
) {
    /**
     * Session id to store. Entries are never removed here, so a store lives as long as this
     * factory does.
     */
    private val stores = mutableMapOf<String, DefaultSessionPreferencesStore>()

    /**
     * getOrPut builds a store only on the first call for an id. For example, get(a, s1) followed
     * by get(a, s2) returns the first store, still holding s1, and s2 is ignored.
     */
    fun get_a4Af_BQ(sessionId: String, sessionCoroutineScope: CoroutineScope): DefaultSessionPreferencesStore =
        stores.getOrPut(sessionId) { DefaultSessionPreferencesStore(sessionId, sessionCoroutineScope) }
}

class DefaultSessionPreferencesStore(val sessionId: String, val sessionCoroutineScope: CoroutineScope)
