// Stand-in for Compose's composable lambda (androidx.compose.runtime.internal): it runs its block with what it is given.
package androidx.compose.runtime.internal

import androidx.compose.runtime.GapComposer

@Suppress("UNCHECKED_CAST")
class ComposableLambdaImpl(val key: Int, val block: Any, val tracked: Boolean) :
    Function2<Any?, Any?, Any?>, Function3<Any?, Any?, Any?, Any?>, Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(composer: Any?, changed: Any?) = (block as Function2<Any?, Any?, Any?>)(composer, changed)

    override fun invoke(p1: Any?, composer: Any?, changed: Any?) =
        (block as Function3<Any?, Any?, Any?, Any?>)(p1, composer, changed)

    override fun invoke(p1: Any?, p2: Any?, composer: Any?, changed: Any?) =
        (block as Function4<Any?, Any?, Any?, Any?, Any?>)(p1, p2, composer, changed)
}

object Expect_jvmKt {
    /**
     * Unlike Compose, which remembers the lambda in the composition and reuses it, this stub
     * builds a new one on every call.
     */
    @JvmStatic
    fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: GapComposer) =
        ComposableLambdaImpl(key, block, tracked)
}

fun rememberComposableLambda(key: Int, tracked: Boolean, block: Any, composer: GapComposer) =
    Expect_jvmKt.rememberComposableLambda(key, tracked, block, composer)
