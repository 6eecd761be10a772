package io.element.android.appnav.loggedin

import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.sync.RustSyncService

/** Resends the session's queued messages when the network comes back. */
class SendQueues(
    private val client: RustMatrixClient,
    private val syncService: RustSyncService,
) {
    typealias MetroFactory = `SendQueues$MetroFactory`
}
