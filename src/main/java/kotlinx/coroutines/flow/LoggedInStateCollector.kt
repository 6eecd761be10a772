/*
 * Converts each optional session into a LoggedInState and forwards it, so a null session reads as
 * NotLoggedIn.
 */
package kotlinx.coroutines.flow

import io.element.android.libraries.matrix.session.SessionData
import io.element.android.libraries.sessionstorage.api.LoggedInState

/**
 * A flow collector for logged-in state updates.
 */
class LoggedInStateCollector(
    private val collector: FlowCollector<LoggedInState>
) : FlowCollector<SessionData?> {
    override suspend fun emit(value: SessionData?) {
        val state = if (value == null) {
            LoggedInState.NotLoggedIn
        } else {
            // isTokenValid is a Long flag: only 1L counts as valid, and 0L or any other value
            // gives false.
            LoggedInState.LoggedIn(
                value.userId,
                value.isTokenValid == 1L
            )
        }
        collector.emit(state)
    }
}
