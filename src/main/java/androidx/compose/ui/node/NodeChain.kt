package androidx.compose.ui.node

import dev.zacsweers.metro.Provider

/** Shrunk under this name: the ten providers a presenter factory builds its presenter from; [classId] names that presenter. */
class NodeChain(
    @JvmField val first: Provider<*>,
    @JvmField val second: Provider<*>,
    @JvmField val third: Provider<*>,
    @JvmField val fourth: Provider<*>,
    @JvmField val fifth: Provider<*>,
    @JvmField val sixth: Provider<*>,
    @JvmField val seventh: Provider<*>,
    @JvmField val eighth: Provider<*>,
    @JvmField val ninth: Provider<*>,
    @JvmField val tenth: Provider<*>,
    @JvmField val classId: Int,
)
