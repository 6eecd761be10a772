/*
 * Maps each session list element by element through Tags.toApiModel and forwards the result.
 */
package kotlinx.coroutines.flow

import io.element.android.libraries.matrix.session.SessionData

import okhttp3.internal.Tags

/**
 * A flow collector for session lists.
 */
class SessionListCollector(
    private val collector: FlowCollector<List<Any?>>
) : FlowCollector<List<SessionData>> {
    override suspend fun emit(value: List<SessionData>) {
        // Order and size are kept, and an empty list is forwarded as empty.
        val converted = value.map { Tags.toApiModel(it) }
        collector.emit(converted)
    }
}
