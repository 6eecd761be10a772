// Stand-in for Compose's snapshots (androidx.compose.runtime.snapshots): the current snapshot of each thread and its
// read and write observers; state reads are reported to the current snapshot's read observer.
package androidx.compose.runtime.snapshots

import androidx.compose.runtime.internal.currentThreadId

val threadSnapshot = ThreadLocal<Snapshot?>()

abstract class Snapshot {
    abstract val readObserver: ((Any) -> Unit)?

    /** Makes this snapshot current on this thread and returns the one it replaces. */
    fun makeCurrent(): Snapshot? = threadSnapshot.get().also { threadSnapshot.set(this) }

    // Unlike Compose, where disposing a snapshot closes it, disposing here does nothing unless a
    // subclass overrides it.
    open fun dispose() {}

    // Unlike Compose, this nested snapshot isolates no state: it only carries both read observers
    // merged, so reads through it still see the latest written values.
    fun takeNestedSnapshot(readObserver: ((Any) -> Unit)?): Snapshot = ReadonlySnapshot(mergedReadObserver(readObserver, this.readObserver))

    companion object {
        fun restoreCurrent(snapshot: Snapshot?) = threadSnapshot.set(snapshot)
    }
}

class ReadonlySnapshot(override val readObserver: ((Any) -> Unit)?) : Snapshot()

open class MutableSnapshot(override val readObserver: ((Any) -> Unit)?, open val writeObserver: ((Any) -> Unit)?) : Snapshot()

class TransparentObserverMutableSnapshot(
    private val previousSnapshot: MutableSnapshot?,
    specifiedReadObserver: ((Any) -> Unit)?,
    specifiedWriteObserver: ((Any) -> Unit)?,
    mergeParentObservers: Boolean,
    private val ownsPreviousSnapshot: Boolean,
) : MutableSnapshot(null, null) {
    val threadId = currentThreadId()
    override var readObserver = if (mergeParentObservers) mergedReadObserver(specifiedReadObserver, previousSnapshot?.readObserver) else specifiedReadObserver
    override var writeObserver = if (mergeParentObservers) mergedReadObserver(specifiedWriteObserver, previousSnapshot?.writeObserver) else specifiedWriteObserver

    override fun dispose() {
        if (ownsPreviousSnapshot) previousSnapshot?.dispose()
    }
}

class TransparentObserverSnapshot(
    private val previousSnapshot: Snapshot?,
    specifiedReadObserver: ((Any) -> Unit)?,
    mergeParentObservers: Boolean,
    private val ownsPreviousSnapshot: Boolean,
) : Snapshot() {
    val threadId = currentThreadId()
    override var readObserver = if (mergeParentObservers) mergedReadObserver(specifiedReadObserver, previousSnapshot?.readObserver) else specifiedReadObserver

    override fun dispose() {
        if (ownsPreviousSnapshot) previousSnapshot?.dispose()
    }
}

fun createTransparentSnapshotWithNoParentReadObserver(previousSnapshot: Snapshot?, readObserver: ((Any) -> Unit)?, ownsPreviousSnapshot: Boolean): Snapshot =
    if (previousSnapshot == null || previousSnapshot is MutableSnapshot) {
        TransparentObserverMutableSnapshot(previousSnapshot as MutableSnapshot?, readObserver, null, false, ownsPreviousSnapshot)
    } else {
        TransparentObserverSnapshot(previousSnapshot, readObserver, false, ownsPreviousSnapshot)
    }

/** Calls both observers, the given one first; either alone when the other is null or merging is off. */
fun mergedReadObserver(readObserver: ((Any) -> Unit)?, parentObserver: ((Any) -> Unit)?, mergeReadObserver: Boolean = true): ((Any) -> Unit)? =
    if (readObserver != null && parentObserver != null && mergeReadObserver && readObserver !== parentObserver) {
        { state -> readObserver(state); parentObserver(state) }
    } else {
        readObserver ?: parentObserver
    }
