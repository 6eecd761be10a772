/*
 * Keeps the push service's dependencies and a public mutable list of pending VoIP pushes, which
 * close empties.
 */
package io.element.android.libraries.push.impl

import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver

/** The push service; it holds the VoIP pushes still waiting to be handled. */
class DefaultPushService(
    private val testPush: Any?,
    private val userPushStoreFactory: DefaultUserPushStoreFactory?,
    private val pushProviders: Any?,
    private val getCurrentPushProvider: Any?,
    private val sessionObserver: DefaultSessionObserver?,
    private val pushClientSecretStore: Any?,
    private val pushDataStore: Any?,
    private val mutableBatteryOptimizationStore: Any?,
    private val serviceUnregisteredHandler: Any?,
) {
    /**
     * Public and mutable, so any holder of the service can add to it or read it. close is the only
     * member here that changes it.
     */
    val pendingVoipPushes = mutableListOf<Any>()

    /**
     * Passes null for all nine dependencies, so an instance built this way has only the pending
     * list to work with.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null)

    /**
     * Empties the pending list. Calling it again on an empty list does nothing, and the list stays
     * usable afterwards.
     */
    fun close() {
        pendingVoipPushes.clear()
    }
}
