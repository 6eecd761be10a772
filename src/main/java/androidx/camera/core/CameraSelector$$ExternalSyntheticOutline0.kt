package androidx.camera.core

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl
import androidx.compose.runtime.GapComposer

// The shrinker's outlines named by this class.
object `CameraSelector$$ExternalSyntheticOutline0` {
    // A value's hash: the hash so far plus a long field's, times the factor.
    @JvmStatic
    fun m(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor

    // A new interaction source, remembered in the composer's current slot.
    @JvmStatic
    fun m(composer: GapComposer) = MutableInteractionSourceImpl().also { composer.updateRememberedValue(it) }
}
