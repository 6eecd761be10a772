package io.element.android.appnav.loggedin

/** Resends the session's queued messages when the network comes back. */
class SendQueues {
    typealias MetroFactory = `SendQueues$MetroFactory`
}
