package androidx.compose.animation

/** Shrunk under this name: holds the eight providers its user builds from, read by position. */
class TransformScopeImpl(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val fifth: Any?,
    @JvmField val sixth: Any?,
    @JvmField val seventh: Any?,
    @JvmField val eighth: Any?,
)
