// Stand-in for Compose's state holders (androidx.compose.runtime): they hold their value for real.
package androidx.compose.runtime

interface State<T> {
    val value: T
}

interface MutableState<T> : State<T> {
    override var value: T
}

private class StateHolder<T>(value: T) : MutableState<T> {
    override var value: T = value
        get() = field.also { androidx.compose.runtime.snapshots.threadSnapshot.get()?.readObserver?.invoke(this) }
}

fun <T> mutableStateOf(value: T): MutableState<T> = StateHolder(value)
