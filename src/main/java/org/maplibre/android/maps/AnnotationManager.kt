/*
 * Both public constructors pass through the private one, which keeps every argument as a single
 * list in parameter order. The first constructor takes ten untyped values and the second takes
 * nine Provider instances, so the class never holds a mix of the two.
 */
package org.maplibre.android.maps

import dev.zacsweers.metro.Provider

/**
 * Shrunk under this name: the notification broadcast receiver's handler, holding the services it
 * is built with, and the pending-notifications worker's factory, holding the providers it builds
 * the worker from.
 */
class AnnotationManager private constructor(private val dependencies: List<Any?>) {
    /**
     * The ten values are stored at indexes 0 to 9 in this order, so systemClock lands at index 5.
     */
    constructor(
        appCoroutineScope: Any,
        matrixClientProvider: Any,
        sessionPreferencesStoreFactory: Any,
        notificationDrawerManager: Any,
        actionIds: Any,
        systemClock: Any,
        onNotifiableEventReceived: Any,
        stringProvider: Any,
        hint: Any,
        activeRoomsHolder: Any,
    ) : this(
        listOf(
            appCoroutineScope, matrixClientProvider, sessionPreferencesStoreFactory, notificationDrawerManager, actionIds,
            systemClock, onNotifiableEventReceived, stringProvider, hint, activeRoomsHolder,
        ),
    )

    /**
     * Here systemClock sits at index 7, so the same index names a different dependency depending
     * on which constructor built the instance.
     */
    constructor(
        context: Provider<*>,
        pushHistoryService: Provider<*>,
        networkMonitor: Provider<*>,
        notifiableEventResolver: Provider<*>,
        syncOnNotifiableEvent: Provider<*>,
        notificationResultProcessor: Provider<*>,
        analyticsService: Provider<*>,
        systemClock: Provider<*>,
        fetchPushForegroundServiceManager: Provider<*>,
    ) : this(
        listOf(
            context, pushHistoryService, networkMonitor, notifiableEventResolver, syncOnNotifiableEvent,
            notificationResultProcessor, analyticsService, systemClock, fetchPushForegroundServiceManager,
        ),
    )
}
