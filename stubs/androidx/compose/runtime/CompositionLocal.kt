// Stand-in for Compose's composition locals (androidx.compose.runtime): a provider sets their value while its content runs.
package androidx.compose.runtime

import androidx.compose.runtime.internal.ComposableLambdaImpl

class ProvidableCompositionLocal<T>(var current: T) {
    infix fun provides(value: T) = ProvidedValue(this, value)
}

class ProvidedValue<T>(val local: ProvidableCompositionLocal<T>, val value: T)

@Suppress("UNCHECKED_CAST")
fun CompositionLocalProvider(vararg values: ProvidedValue<*>, content: ComposableLambdaImpl, composer: GapComposer, `$changed`: Int) {
    val before = values.map { it.local.current }
    /**
     * Unlike Compose, this stub writes provided values into each local's shared current field and
     * restores the old ones afterwards.
     */
    values.forEach { (it.local as ProvidableCompositionLocal<Any?>).current = it.value }
    try {
        content(composer, `$changed`)
    } finally {
        values.forEachIndexed { i, it -> (it.local as ProvidableCompositionLocal<Any?>).current = before[i] }
    }
}
