package io.element.android.libraries.network

import dev.zacsweers.metro.internal.Factory
import okhttp3.logging.HttpLoggingInterceptor

/** The network module's provider factories, as the graph builds them. */
object NetworkModule {
    class ProvidesHttpLoggingInterceptorMetroFactory : Factory<HttpLoggingInterceptor> {
        override fun invoke() = HttpLoggingInterceptor()

        companion object {
            @JvmField val INSTANCE = ProvidesHttpLoggingInterceptorMetroFactory()
        }
    }
}
