package kotlinx.coroutines.flow

/**
 * A flow that maps each value of the source flow through the transform.
 */
class FlatMapMergeFlow(
    private val source: Flow<Any?>,
    private val transform: suspend (Any?) -> Any?
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        // Each collect wraps a new collector, so the transform runs again on every collection.
        source.collect(FlatMapMergeCollector(collector, transform))
    }
}
