package kotlinx.coroutines.flow

import io.element.android.libraries.matrix.session.SessionData

/**
 * A flow collector for set of sessions.
 */
class SessionSetCollector(
    private val collector: FlowCollector<Set<SessionData>>
) : FlowCollector<List<SessionData>> {
    override suspend fun emit(value: List<SessionData>) {
        // Duplicates collapse by equality, keeping first-seen order; an empty list emits an empty
        // set.
        collector.emit(value.toSet())
    }
}
