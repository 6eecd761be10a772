package androidx.camera.core

// The shrinker's outlines named by this class.
object `CameraSelector$$ExternalSyntheticOutline0` {
    // A value's hash: the hash so far plus a long field's, times the factor.
    @JvmStatic
    fun m(hash: Int, factor: Int, value: Long): Int = (hash + value.hashCode()) * factor
}
