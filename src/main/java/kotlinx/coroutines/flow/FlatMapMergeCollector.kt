package kotlinx.coroutines.flow

/**
 * A collector that applies a transform to each value and emits the result downstream.
 */
class FlatMapMergeCollector(
    private val collector: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?
) : FlowCollector<Any?> {
    /**
     * Transforms and forwards one value at a time; the upstream waits until the downstream emit
     * returns.
     */
    override suspend fun emit(value: Any?) {
        val result = transform(value)
        collector.emit(result)
    }
}
