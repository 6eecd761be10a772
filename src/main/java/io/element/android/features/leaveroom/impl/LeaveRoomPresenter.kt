package io.element.android.features.leaveroom.impl

import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.matrix.impl.RustMatrixClient

/** Presents leaving a room of the session's [client]; its conversation's notifications go with it. */
class LeaveRoomPresenter(
    private val client: RustMatrixClient,
    private val dispatchers: CoroutineDispatchers,
    private val notificationConversationService: Any?,
)
