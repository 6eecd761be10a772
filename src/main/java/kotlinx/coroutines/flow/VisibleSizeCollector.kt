/*
 * Drops unspecified or empty sizes before they reach the wrapped collector.
 */
package kotlinx.coroutines.flow

import androidx.compose.ui.geometry.Size

/**
 * Collector that passes through only valid sizes.
 */
internal class VisibleSizeCollector(
    private val collector: FlowCollector<Size>
) : FlowCollector<Size> {
    override suspend fun emit(value: Size) {
        // The Unspecified check runs first, so isEmpty only sees specified sizes. For example,
        // 0×50 is dropped.
        if (value != Size.Unspecified && !value.isEmpty()) {
            collector.emit(value)
        }
    }
}
