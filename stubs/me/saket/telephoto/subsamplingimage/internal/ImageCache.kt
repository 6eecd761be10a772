// Replacement for telephoto's subsampled image tiles and their loading states.
package me.saket.telephoto.subsamplingimage.internal

import androidx.compose.ui.graphics.painter.Painter

class ImageRegionTile

class ImageCache {
    sealed interface LoadingState {
        data object InFlight : LoadingState

        data class Loaded(val painter: Painter) : LoadingState
    }
}
