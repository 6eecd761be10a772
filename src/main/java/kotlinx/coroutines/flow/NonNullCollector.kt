package kotlinx.coroutines.flow

/**
 * A collector that filters out null values.
 */
class NonNullCollector(
    private val collector: FlowCollector<Any>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Nulls are dropped, so the downstream may get fewer values than the upstream sent.
        if (value != null) {
            collector.emit(value)
        }
    }
}
