package kotlinx.coroutines.flow

/**
 * A collector that emits all values of each received flow in order.
 */
class FlattenConcatCollector(
    private val collector: FlowCollector<Any?>
) : FlowCollector<Flow<Any?>> {
    override suspend fun emit(value: Flow<Any?>) {
        // Suspends until the inner flow completes, so values of different inner flows never
        // interleave.
        collector.emitAll(value)
    }
}
