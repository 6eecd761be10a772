package io.element.android.libraries.matrix.impl

import dev.zacsweers.metro.internal.Factory

/** The metadata of the Matrix SDK the app runs on. */
class RustSdkMetadata {
    /** Builds what its [classId] names: 0 RustSdkMetadata, 1 RustClientBuilderProvider. */
    class MetroFactory(private val classId: Int) : Factory<Any> {
        override fun invoke(): Any = when (classId) {
            1 -> RustClientBuilderProvider()
            else -> RustSdkMetadata()
        }

        companion object : Factory<Any> {
            @JvmField val INSTANCE = MetroFactory(0)
            @JvmField val `INSTANCE$1` = MetroFactory(1)

            override fun invoke() = INSTANCE.invoke()
        }
    }
}
