/*
 * Maps each network status to a Boolean for the wrapped collector.
 */
package kotlinx.coroutines.flow

import io.element.android.features.networkmonitor.api.NetworkStatus

/**
 * A flow collector for connected status.
 */
class ConnectedStatusCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<NetworkStatus> {
    override suspend fun emit(value: NetworkStatus) {
        // Only Connected gives true. Repeated statuses are still forwarded.
        collector.emit(value == NetworkStatus.Connected)
    }
}
