/*
 * One class implements several unrelated interfaces, and the integer classId fixed at construction
 * picks the behavior of getInstance and toString; no other member reads it. The companion builds
 * navigation back-stack entries, turns a throwable's cause chain into PostHog exception
 * properties, loads class-path resources and manages the thread's current Compose snapshot.
 * makeCurrentNonObservable and restoreNonObservable work as a pair: the caller saves the previous
 * snapshot and its read observer, then passes both back so a reused snapshot gets its observer
 * again. The diff callbacks edit source.logs in place, and the map overloads convert Rust SDK
 * space filters and notification events.
 */
package io.sentry.hints

import android.content.Context
import android.os.Bundle

import androidx.compose.runtime.internal.currentThreadId
import androidx.compose.runtime.snapshots.MutableSnapshot
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.TransparentObserverMutableSnapshot
import androidx.compose.runtime.snapshots.TransparentObserverSnapshot
import androidx.compose.runtime.snapshots.createTransparentSnapshotWithNoParentReadObserver
import androidx.compose.runtime.snapshots.mergedReadObserver
import androidx.compose.runtime.snapshots.threadSnapshot
import androidx.core.view.ScrollFeedbackProviderCompat
import androidx.lifecycle.Lifecycle
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavControllerViewModel
import androidx.navigation.NavDestination
import androidx.savedstate.SavedStateRegistryOwner

import com.abovevacant.epitaph.core.LogBuffer
import com.google.crypto.tink.shaded.protobuf.Internal
import com.google.crypto.tink.subtle.EngineWrapper
import com.posthog.internal.errortracking.PostHogThrowable

import io.element.android.libraries.androidutils.diff.DiffCacheInvalidator
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.notification.NotificationContent
import io.element.android.libraries.matrix.api.spaces.SpaceServiceFilter
import io.element.android.libraries.matrix.impl.spaces.SpaceRoomMapper
import io.sentry.SentryUUID

import java.io.InputStream
import java.security.NoSuchAlgorithmException
import java.security.Provider
import java.security.Signature
import java.util.UUID
import java.util.concurrent.CancellationException

import javax.crypto.KeyAgreement

import org.gallarel.rustcomponents.sdk.MessageType
import org.gallarel.rustcomponents.sdk.NotificationEvent
import org.gallarel.rustcomponents.sdk.SpaceFilter
import org.gallarel.rustcomponents.sdk.use

class SessionEndHint(val classId: Int) :
    ScrollFeedbackProviderCompat.ScrollFeedbackProviderImpl,
    Internal.EnumLiteMap<Internal.EnumLite>,
    EngineWrapper<Any>,
    DiffCacheInvalidator,
    SessionEnd {

    /**
     * The second argument is discarded, so this behaves exactly like the primary constructor.
     */
    constructor(classId: Int, unused: Any?) : this(classId)

    companion object {
        @JvmStatic
        fun create(
            context: Context?,
            destination: NavDestination,
            arguments: Bundle?,
            hostLifecycleState: Lifecycle.State,
            viewModel: NavControllerViewModel?,
        ): NavBackStackEntry {
            // Each entry gets a fresh random UUID string as its id, so two calls with the same
            // destination still yield distinct entries.
            val id = UUID.randomUUID().toString()
            return NavBackStackEntry(context, destination, arguments, hostLifecycleState, viewModel, id, null)
        }

        // Builds the PostHog exception properties from the cause chain of the given throwable.
        @JvmStatic
        fun fromThrowableToPostHogProperties(
            throwable: PostHogThrowable,
            inAppIncludes: List<String>,
            mapId: String?,
        ): LinkedHashMap<String, Any> {
            // Collection starts at throwable.cause, so the wrapper itself adds only its thread id;
            // a throwable with no cause yields an empty list.
            val exceptions = mutableListOf<Map<String, Any>>()
            val causes = mutableListOf<Throwable>()
            val seen = HashSet<Throwable>()
            var cause = throwable.cause
            // The wrapper's thread must be a Thread, otherwise this cast throws before any
            // property is built.
            val threadId = (throwable.thread as Thread).id
            // Stop at the first repeated cause to avoid looping on cyclic chains.
            while (cause != null && seen.add(cause)) {
                causes.add(cause)
                cause = cause.cause
            }
            for (exception in causes) {
                val pkg = exception.javaClass.`package`
                // The package prefix is stripped from the class name, e.g.
                // java.lang.IllegalStateException becomes IllegalStateException and
                // com.a.Outer$Inner becomes Outer$Inner.
                var type = exception.javaClass.name
                if (pkg != null) {
                    type = type.replace(pkg.name + ".", "")
                }
                val module = pkg?.name
                val stackTrace = exception.stackTrace
                val stacktraceMap = mutableMapOf<String, Any>()
                if (stackTrace.isNotEmpty()) {
                    val frames = mutableListOf<Map<String, Any>>()
                    // Frames are emitted in reverse stack order, so the outermost call comes first
                    // and the throwing frame comes last.
                    for (element in stackTrace.reversed()) {
                        val frame = mutableMapOf<String, Any>()
                        frame["module"] = element.className
                        frame["function"] = element.methodName
                        frame["platform"] = "java"
                        if (!mapId.isNullOrEmpty()) {
                            frame["map_id"] = mapId
                        }
                        // Negative line numbers, which StackTraceElement uses for unknown or
                        // native locations, are left out rather than sent.
                        if (element.lineNumber >= 0) {
                            frame["lineno"] = element.lineNumber
                        }
                        val fileName = element.fileName
                        if (!fileName.isNullOrEmpty()) {
                            frame["filename"] = fileName
                        }
                        // With inAppIncludes ["com.app"], a frame in com.app.ui.Main is in-app and
                        // one in java.util.ArrayList is not.
                        val className = element.className
                        // With no configured prefixes every frame counts as in-app.
                        frame["in_app"] = inAppIncludes.isEmpty() || inAppIncludes.any { className.startsWith(it) }
                        frames.add(frame)
                    }
                    // Every stack element adds one frame, so this holds whenever the stack trace
                    // was non-empty; a cause with no stack trace gets no stacktrace key.
                    if (frames.isNotEmpty()) {
                        stacktraceMap["frames"] = frames
                        stacktraceMap["type"] = "raw"
                    }
                }
                // Every collected cause is reported as unhandled, non-synthetic and caught by an
                // UncaughtExceptionHandler, and all of them carry the same wrapper thread id.
                val exceptionMap = mutableMapOf<String, Any>(
                    "type" to type,
                    "mechanism" to mapOf(
                        "handled" to false,
                        "synthetic" to false,
                        "type" to "UncaughtExceptionHandler",
                    ),
                    "thread_id" to threadId,
                )
                val message = exception.message
                if (!message.isNullOrEmpty()) {
                    exceptionMap["value"] = message
                }
                if (!module.isNullOrEmpty()) {
                    exceptionMap["module"] = module
                }
                if (stacktraceMap.isNotEmpty()) {
                    exceptionMap["stacktrace"] = stacktraceMap
                }
                exceptions.add(exceptionMap)
            }
            // The level is always fatal. The linked map keeps insertion order, and the exception
            // list key is omitted when no causes were collected.
            val properties = linkedMapOf<String, Any>("\$exception_level" to "fatal")
            if (exceptions.isNotEmpty()) {
                properties["\$exception_list"] = exceptions
            }
            return properties
        }

        @JvmStatic
        fun getCurrentThreadSnapshot(): Snapshot? {
            // Reads the thread-local current snapshot, which is null when none is active on this
            // thread.
            return threadSnapshot.get()
        }

        @JvmStatic
        fun loadResource(name: String): InputStream? {
            // A null class loader means the bootstrap loader, so the lookup falls back to the
            // system class loader's resource stream.
            val classLoader = SessionEndHint::class.java.classLoader
                ?: return ClassLoader.getSystemResourceAsStream(name)
            val resource = classLoader.getResource(name) ?: return null
            val connection = resource.openConnection()
            // Turning off URL connection caching makes each read open the resource anew instead of
            // going through a shared cached connection.
            connection.useCaches = false
            return connection.getInputStream()
        }

        // Makes a transparent snapshot without a read observer current, reusing the
        // current one when it is a transparent snapshot owned by this thread.
        @JvmStatic
        fun makeCurrentNonObservable(previous: Snapshot?): Snapshot? {
            // A snapshot is reused only when it was created on this thread. Its observer is
            // cleared in place and not saved here, so the caller must keep it for
            // restoreNonObservable.
            if (
                previous is TransparentObserverMutableSnapshot &&
                previous.threadId == currentThreadId()
            ) {
                previous.readObserver = null
                return previous
            }
            if (
                previous is TransparentObserverSnapshot &&
                previous.threadId == currentThreadId()
            ) {
                previous.readObserver = null
                return previous
            }

            // Otherwise a new transparent snapshot nested over previous becomes current, and
            // restoreNonObservable later disposes it.
            val next = createTransparentSnapshotWithNoParentReadObserver(previous, null, false)
            next.makeCurrent()
            return next
        }

        // Runs the block while reporting its reads to the given observer.
        @JvmStatic
        fun <T> observe(
            readObserver: (Any) -> Unit,
            block: () -> T
        ): T {
            val previous = threadSnapshot.get()
            if (
                previous is TransparentObserverMutableSnapshot &&
                previous.threadId == currentThreadId()
            ) {
                // Both observers are saved so the finally block restores them even if block
                // throws; the write observer is only reassigned its own value.
                val previousReadObserver = previous.readObserver
                val previousWriteObserver = previous.writeObserver
                try {
                    previous.readObserver = mergedReadObserver(readObserver, previousReadObserver, true)
                    previous.writeObserver = previousWriteObserver
                    return block()
                } finally {
                    // Restore the previous observers
                    previous.readObserver = previousReadObserver
                    previous.writeObserver = previousWriteObserver
                }
            }

            // A read-only current snapshot gets a nested read-only snapshot carrying the observer.
            // If there is no current snapshot, or it is mutable, a transparent mutable wrapper is
            // used instead, so writes still reach the outer snapshot.
            val snapshot = if (previous != null && previous !is MutableSnapshot) {
                previous.takeNestedSnapshot(readObserver)
            } else {
                TransparentObserverMutableSnapshot(
                    previous as? MutableSnapshot,
                    readObserver,
                    null,
                    true,
                    false,
                )
            }
            try {
                // The previous snapshot is restored in the inner finally, before dispose runs in
                // the outer one, so a disposed snapshot never stays current.
                val revertSnapshot = snapshot.makeCurrent()
                try {
                    return block()
                } finally {
                    Snapshot.restoreCurrent(revertSnapshot)
                }
            } finally {
                snapshot.dispose()
            }
        }

        // Restores the read observer of a reused transparent snapshot, or makes the
        // previous snapshot current again and disposes the non-observable one.
        @JvmStatic
        fun restoreNonObservable(
            previous: Snapshot?,
            nonObservable: Snapshot,
            nonObservableReadObserver: ((Any) -> Unit)?
        ) {
            // Equality means makeCurrentNonObservable reused previous in place. Only the two
            // transparent types can be reused, and any other type fails with
            // IllegalStateException.
            if (previous == nonObservable) {
                when (previous) {
                    is TransparentObserverMutableSnapshot ->
                        previous.readObserver = nonObservableReadObserver
                    is TransparentObserverSnapshot ->
                        previous.readObserver = nonObservableReadObserver
                    else -> error("Non-transparent snapshot was reused: $previous")
                }
            } else {
                // previous becomes current again first, and only then is the temporary snapshot
                // disposed, mirroring the order in observe.
                Snapshot.restoreCurrent(previous)
                nonObservable.dispose()
            }
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    override fun getInstance(algorithm: String, provider: Provider?): Any {
        // A classId of 17 yields a KeyAgreement and any other value a Signature. A null provider
        // means the default provider search, and an unsupported algorithm throws
        // NoSuchAlgorithmException.
        return when (classId) {
            17 -> if (provider == null) KeyAgreement.getInstance(algorithm) else KeyAgreement.getInstance(algorithm, provider)
            else -> if (provider == null) Signature.getInstance(algorithm) else Signature.getInstance(algorithm, provider)
        }
    }

    override fun onInserted(
        position: Int,
        count: Int,
        source: LogBuffer
    ) {
        // Each null placeholder goes in at the same index, so the count placeholders end up
        // contiguous starting at position.
        for (i in 0 until count) {
            source.logs.add(position, null)
        }

    }

    override fun onRemoved(
        position: Int,
        count: Int,
        source: LogBuffer
    ) {
        // Repeated removal at one index works because later elements shift down, e.g. position 2
        // and count 3 removes the original entries 2, 3 and 4.
        for (i in 0 until count) {
            source.logs.removeAt(position)
        }

    }

    override fun onChanged(
        position: Int,
        count: Int,
        source: LogBuffer
    ) {
        // Changed entries are replaced with null rather than updated, so their content has to be
        // rebuilt later.
        for (i in position until position + count) {
            source.logs[i] = null
        }
    }

    override fun onMoved(
        fromPosition: Int,
        toPosition: Int,
        source: LogBuffer
    ) {
        // The removal happens before the insert, so toPosition indexes the shortened list, e.g.
        // [a,b,c] moving 0 to 2 gives [b,c,a].
        source.logs.add(toPosition, source.logs.removeAt(fromPosition))
    }

    /**
     * Always false, whatever sequence is passed.
     */
    fun isPrecomputedText(sequence: CharSequence): Boolean {
        return false
    }

    /**
     * The level is narrowed with toInt, and each descendant string is wrapped in a RoomId in
     * order.
     */
    fun map(filter: SpaceFilter): SpaceServiceFilter {
        return SpaceServiceFilter(
            SpaceRoomMapper.map(filter.spaceRoom),
            filter.level.toInt(),
            filter.descendants.map { RoomId(it) },
        )
    }

    fun map(type: MessageType): Result<NotificationContent> {
        return when (type) {
            is NotificationEvent.Timeline -> {
                try {
                    // use closes the event and its content once the conversion returns or throws.
                    type.event.use { event ->
                        val senderId = event.senderId()
                        event.content().use { content ->
                            SentryUUID.toContent(content, senderId)
                        }
                    }
                } catch (e: CancellationException) {
                    // CancellationException is rethrown so coroutine cancellation propagates,
                    // while any other exception becomes a failed Result.
                    throw e
                } catch (e: Exception) {
                    Result.failure(e)
                }
            }
            is NotificationEvent.Invite -> Result.success(NotificationContent.Invite(type.sender))
            else -> throw NoWhenBranchMatchedException()
        }
    }

    /**
     * Scroll-limit feedback is ignored.
     */
    override fun onScrollLimit(inputDeviceId: Int, source: Int, isStart: Boolean, axis: Int) {
    }

    /**
     * Scroll-progress feedback is ignored as well.
     */
    override fun onScrollProgress(inputDeviceId: Int, source: Int, axis: Int, deltaInPixels: Int) {
    }

    override fun toString(): String {
        return when (classId) {
            // A classId of 11 gives a fixed label with the hash code in hexadecimal, and any other
            // classId uses the default Object format.
            11 -> "CreationExtras.Key@${hashCode().toString(16)}<${SavedStateRegistryOwner::class.simpleName}>"
            else -> super.toString()
        }
    }
}
