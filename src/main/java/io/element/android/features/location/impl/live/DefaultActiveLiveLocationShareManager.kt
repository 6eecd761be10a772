/*
 * Declares the live location share manager, which keeps the session client, sharing coordinator,
 * location store, clock and session observer it is given.
 */
package io.element.android.features.location.impl.live

import io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock

/** Manages the live location shares of the session. */
class DefaultActiveLiveLocationShareManager(
    private val client: RustMatrixClient,
    private val coordinator: LiveLocationSharingCoordinator,
    private val liveLocationStore: LiveLocationStore,
    private val systemClock: DefaultSystemClock,
    private val sessionObserver: DefaultSessionObserver,
) {
    /**
     * Points MetroFactory at the shared five-provider factory; built through its InstanceFactory
     * constructor, that factory returns a new instance of this class on each invoke.
     */
    typealias MetroFactory = `DefaultActiveLiveLocationShareManager$MetroFactory`
}
