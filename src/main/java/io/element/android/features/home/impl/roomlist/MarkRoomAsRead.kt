package io.element.android.features.home.impl.roomlist

import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager

/** Marks a room of the room list as read, and clears its notifications. */
class MarkRoomAsRead(
    private val client: RustMatrixClient,
    private val notificationDrawerManager: DefaultNotificationDrawerManager,
    private val sessionPreferencesStore: DefaultSessionPreferencesStore,
    private val dispatchers: CoroutineDispatchers,
)
