// Replacement for androidx.lifecycle's Lifecycle, LifecycleRegistry and Lifecycle.coroutineScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel

abstract class Lifecycle {
    internal val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)

    abstract val currentState: State

    enum class State { DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED }
}

/** Work launched here runs at once in the caller's thread and is cancelled when the lifecycle is destroyed. */
val Lifecycle.coroutineScope: CoroutineScope get() = scope

class LifecycleRegistry : Lifecycle() {
    override var currentState: State = State.INITIALIZED
        set(value) {
            field = value
            if (value == State.DESTROYED) scope.cancel()
        }
}
