/*
 * Turns a stream of tile loading states into a stream of ready painters. Each emitted map is cut
 * down to its Loaded entries and sent downstream through SentryUUID.toImmutableMap.
 */
package kotlinx.coroutines.flow

import androidx.compose.ui.graphics.painter.Painter

import kotlinx.collections.immutable.ImmutableMap

import io.sentry.SentryUUID

import me.saket.telephoto.subsamplingimage.internal.ImageCache
import me.saket.telephoto.subsamplingimage.internal.ImageRegionTile

/**
 * Collector that filters tiles to only include loaded painters.
 */
internal class CachedImagesCollector(
    private val collector: FlowCollector<ImmutableMap<ImageRegionTile, Painter>>
) : FlowCollector<Map<ImageRegionTile, ImageCache.LoadingState>> {

    override suspend fun emit(value: Map<ImageRegionTile, ImageCache.LoadingState>) {
        // The size of the input is an upper bound on the result. If no tile is Loaded, an empty
        // map is still emitted.
        val loadedPainters = buildMap(value.size) {
            value.forEach { (tile, loadingState) ->
                if (loadingState is ImageCache.LoadingState.Loaded) {
                    // Other states are dropped, so three tiles with one Loaded give a one-entry
                    // map.
                    put(tile, loadingState.painter)
                }
            }
        }
        collector.emit(SentryUUID.toImmutableMap(loadedPainters))
    }
}
