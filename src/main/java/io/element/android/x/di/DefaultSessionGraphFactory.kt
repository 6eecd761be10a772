package io.element.android.x.di

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import io.element.android.libraries.matrix.impl.RustMatrixClient

/** Creates the session graph of a signed-in client on top of the app graph. */
class DefaultSessionGraphFactory(
    private val appGraph: AppGraph.Impl,
    private val classId: Int,
) {
    fun create(client: RustMatrixClient): SessionGraph = `AppGraph$Impl$SessionGraphImpl`(appGraph, client)

    /** Builds a [DefaultSessionGraphFactory] on the app graph its provider gives. */
    class MetroFactory(private val appGraph: Provider<*>) : Factory<DefaultSessionGraphFactory> {
        override fun invoke() = DefaultSessionGraphFactory(appGraph() as AppGraph.Impl, 0)
    }
}
