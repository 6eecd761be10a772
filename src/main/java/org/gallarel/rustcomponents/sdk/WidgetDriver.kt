/*
 * Wraps a native object reference, held as a Long handle together with a classId, and forwards
 * Kotlin calls to the matching native functions in UniffiLib, turning their results into Kotlin
 * values. Each call method first raises callCounter by one with a compare-and-set loop. It then
 * clones the handle through uniffiCloneHandle, makes the native call, and lowers callCounter again
 * in a finally block; whichever decrement brings the counter to zero runs the registered
 * cleanable. destroy and close remove the one reference the object holds from construction, so the
 * cleanable runs either then or when the last call in progress finishes. Suspending methods pass
 * the returned future to uniffiRustCallAsync with poll, complete, free and lift functions, while
 * the plain methods check a UniffiRustCallStatus with uniffiCheckCallStatus before lifting the
 * value.
 */
package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Implements both Disposable and AutoCloseable, so the same release path, destroy, can be reached
 * directly or through close, for example from a Kotlin use block.
 */
public class WidgetDriver : Disposable, AutoCloseable {
    /**
     * Native reference passed to the constructor and never reassigned; a value of 0 makes
     * uniffiCloneHandle throw, so every method that needs a cloned handle fails on such an object.
     */
    private val handle: Long
    // Selects which native object type this handle belongs to.
    internal val classId: Int
    /**
     * Set by the first destroy; later destroy or close calls find it already true and leave
     * callCounter alone, so the constructor's reference is dropped at most once.
     */
    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the reference this object holds itself, and each call in progress adds one.
     * It reaches 0 only after destroy has run and every started call has passed its finally block;
     * from then on every method refuses to start.
     */
    private val callCounter = AtomicLong(1)

    /**
     * Result of registering this object with UniffiLib.CLEANER in the constructor; whichever path
     * takes callCounter to 0 calls clean on it, and each use checks it for null first.
     */
    private val cleanable: UniffiCleaner.Cleanable?

    override fun destroy() {
        val cleanable = this.cleanable
        val callCounter = this.callCounter
        val wasDestroyed = this.wasDestroyed
        // Every branch, else included, performs the same compare-and-set, decrement and clean, so
        // the outcome does not depend on classId.
        when (this.classId) {
            0 -> {
                if (wasDestroyed.compareAndSet(false, true)) {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean()
                        }
                    }
                }
            }
            1 -> {
                if (wasDestroyed.compareAndSet(false, true)) {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean()
                        }
                    }
                }
            }
            2 -> {
                if (wasDestroyed.compareAndSet(false, true)) {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean()
                        }
                    }
                }
            }
            3 -> {
                if (wasDestroyed.compareAndSet(false, true)) {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean()
                        }
                    }
                }
            }
            4 -> {
                if (wasDestroyed.compareAndSet(false, true)) {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean()
                        }
                    }
                }
            }
            5 -> {
                if (wasDestroyed.compareAndSet(false, true)) {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean()
                        }
                    }
                }
            }
            6 -> {
                if (wasDestroyed.compareAndSet(false, true)) {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean()
                        }
                    }
                }
            }
            7 -> {
                if (wasDestroyed.compareAndSet(false, true)) {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean()
                        }
                    }
                }
            }
            else -> {
                if (wasDestroyed.compareAndSet(false, true)) {
                    if (callCounter.decrementAndGet() == 0L) {
                        if (cleanable != null) {
                            cleanable.clean()
                        }
                    }
                }
            }
        }
    }

    /**
     * Locks on this object and then calls destroy; every branch makes the same call, so any
     * classId ends in destroy. A second close does nothing more, because wasDestroyed is already
     * true.
     */
    override fun close() {
        synchronized(this) {
            when (this.classId) {
                0 -> {
                    this.destroy()
                }
                1 -> {
                    this.destroy()
                }
                2 -> {
                    this.destroy()
                }
                3 -> {
                    this.destroy()
                }
                4 -> {
                    this.destroy()
                }
                5 -> {
                    this.destroy()
                }
                6 -> {
                    this.destroy()
                }
                7 -> {
                    this.destroy()
                }
                else -> {
                    this.destroy()
                }
            }
        }
    }

    /**
     * Stores the handle and classId, then registers a clean action with the shared cleaner. The
     * classId decides both the action type and the number passed to it.
     */
    internal constructor(pointer: Long, classId: Int) {
        this.handle = pointer
        this.classId = classId

        // Ids 1 to 5 register a Room.UniffiCleanAction and ids 6 to 8 a
        // Timeline.UniffiCleanAction, each with its own fixed number. Id 0 and every id above 8 or
        // below 0 take the else branch, which registers Timeline.UniffiCleanAction with 22.
        this.cleanable =
            when (this.classId) {
                1 -> UniffiLib.CLEANER.register(this, Room.UniffiCleanAction(pointer, 1))
                2 -> UniffiLib.CLEANER.register(this, Room.UniffiCleanAction(pointer, 5))
                3 -> UniffiLib.CLEANER.register(this, Room.UniffiCleanAction(pointer, 7))
                4 -> UniffiLib.CLEANER.register(this, Room.UniffiCleanAction(pointer, 8))
                5 -> UniffiLib.CLEANER.register(this, Room.UniffiCleanAction(pointer, 27))
                6 -> UniffiLib.CLEANER.register(this, Timeline.UniffiCleanAction(pointer, 4))
                7 -> UniffiLib.CLEANER.register(this, Timeline.UniffiCleanAction(pointer, 6))
                8 -> UniffiLib.CLEANER.register(this, Timeline.UniffiCleanAction(pointer, 19))
                else -> UniffiLib.CLEANER.register(this, Timeline.UniffiCleanAction(pointer, 22))
            }
    }

    /**
     * Returns a new native handle for the same object from the clone function chosen by classId.
     * Every method passes this copy to its native call, while the handle field itself stays with
     * this object.
     */
    fun uniffiCloneHandle(): Long {
        val handle = this.handle
        // A handle of 0 is rejected with InternalException before any native function is reached.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        // A new status object for this call only; the clone function records its outcome in it.
        val status = UniffiRustCallStatus()
        val clone =
            when (this.classId) {
                0 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_widgetdriver(handle, status)
                1 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_checkcodesender(handle, status)
                2 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_continuationmessagesender(handle, status)
                3 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_grantloginwithqrcodehandler(handle, status)
                4 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_homeservercapabilities(handle, status)
                5 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_roomlistentrieswithdynamicadaptersresult(handle, status)
                6 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_secretsbundlewithuserid(handle, status)
                7 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_sendgalleryjoinhandle(handle, status)
                else -> UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_timelineeventfilter(handle, status)
            }
        // The status is checked before clone is returned, so a failed clone surfaces here instead
        // of as a bad handle in the caller's native call.
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clone
    }

    /**
     * Starts the native confirm call on a cloned handle and suspends until its future completes.
     * Errors from the future are converted by HumanQrLoginException.ErrorHandler, and the result
     * is lifted to Unit.
     */
    @Throws(HumanQrLoginException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun `confirm`()
        {
            // Reserves a use of the object: read the counter, refuse at 0 (already released) or at
            // Long.MAX_VALUE (one more would overflow), and retry if another thread changed the
            // counter between the read and compareAndSet. Example: reading 1 and succeeding sets
            // it to 2.
            var incremented = false
            do {
                val current = callCounter.get()
                if (current == 0L) {
                    throw IllegalStateException("ContinuationMessageSender object has already been destroyed")
                }
                if (current == Long.MAX_VALUE) {
                    throw IllegalStateException("ContinuationMessageSender call counter would overflow")
                }
                incremented = callCounter.compareAndSet(current, (current + 1L))
            } while (!incremented)

            // The try covers only the clone and the call that creates the future, and the finally
            // returns the reserved use even if uniffiCloneHandle throws.
            val future = try {
                val handle = uniffiCloneHandle()

                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_continuationmessagesender_confirm(
                        handle,
                )
            } finally {
                // Only the decrement that reaches 0 cleans, which can happen here only if destroy
                // ran while this call held its reserved use.
                if (callCounter.decrementAndGet() == 0L) {
                    cleanable?.clean()
                }
            }

            // The counter has already been lowered, so no reserved use is held while the coroutine
            // waits. Poll drives the future, complete reads its outcome, free releases it, and the
            // Unit lambda ignores the empty result.
            uniffiRustCallAsync(
                future,
                { future, callback, continuation ->
                    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
                },
                { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
                { Unit },
                HumanQrLoginException.ErrorHandler,
            )
        }

    /**
     * Same sequence as confirm, with progressListener lowered by its FfiConverter and passed after
     * the cloned handle; errors from the future go through
     * HumanQrGrantLoginException.ErrorHandler.
     */
    @Throws(HumanQrGrantLoginException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun `generate`(`progressListener`: GrantGeneratedQrLoginProgressListener)
        {
            // Same reservation loop as in confirm; the messages name another type, but the checks
            // run on this object's callCounter.
            var incremented = false
            do {
                val current = callCounter.get()
                if (current == 0L) {
                    throw IllegalStateException("GrantLoginWithQrCodeHandler object has already been destroyed")
                }
                if (current == Long.MAX_VALUE) {
                    throw IllegalStateException("GrantLoginWithQrCodeHandler call counter would overflow")
                }
                incremented = callCounter.compareAndSet(current, (current + 1L))
            } while (!incremented)

            val future = try {
                val handle = uniffiCloneHandle()

                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_grantloginwithqrcodehandler_generate(
                        handle,
                        FfiConverterTypeGrantGeneratedQrLoginProgressListener.lower(`progressListener`),
                )
            } finally {
                if (callCounter.decrementAndGet() == 0L) {
                    cleanable?.clean()
                }
            }

            uniffiRustCallAsync(
                future,
                { future, callback, continuation ->
                    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
                },
                { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
                { Unit },
                HumanQrGrantLoginException.ErrorHandler,
            )
        }

    /**
     * Same reserve, clone, call and release pattern, with only the handle as argument; failures of
     * the awaited future go through RoomException.ErrorHandler.
     */
    @Throws(RoomException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun `join`()
        {
            var incremented = false
            do {
                val current = callCounter.get()
                if (current == 0L) {
                    throw IllegalStateException("SendGalleryJoinHandle object has already been destroyed")
                }
                if (current == Long.MAX_VALUE) {
                    throw IllegalStateException("SendGalleryJoinHandle call counter would overflow")
                }
                incremented = callCounter.compareAndSet(current, (current + 1L))
            } while (!incremented)

            val future = try {
                val handle = uniffiCloneHandle()

                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sendgalleryjoinhandle_join(
                        handle,
                )
            } finally {
                if (callCounter.decrementAndGet() == 0L) {
                    cleanable?.clean()
                }
            }

            uniffiRustCallAsync(
                future,
                { future, callback, continuation ->
                    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
                },
                { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
                { Unit },
                RoomException.ErrorHandler,
            )
        }

    /**
     * Same pattern as join, calling the refresh function; errors from the awaited future are
     * converted by ClientException.ErrorHandler.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun `refresh`()
        {
            var incremented = false
            do {
                val current = callCounter.get()
                if (current == 0L) {
                    throw IllegalStateException("HomeserverCapabilities object has already been destroyed")
                }
                if (current == Long.MAX_VALUE) {
                    throw IllegalStateException("HomeserverCapabilities call counter would overflow")
                }
                incremented = callCounter.compareAndSet(current, (current + 1L))
            } while (!incremented)

            val future = try {
                val handle = uniffiCloneHandle()

                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_refresh(
                        handle,
                )
            } finally {
                if (callCounter.decrementAndGet() == 0L) {
                    cleanable?.clean()
                }
            }

            uniffiRustCallAsync(
                future,
                { future, callback, continuation ->
                    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
                },
                { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
                { Unit },
                ClientException.ErrorHandler,
            )
        }

    /**
     * Passes a cloned handle of room alongside this object's own clone, plus the lowered
     * capabilitiesProvider. The await uses UniffiNullRustCallStatusErrorHandler, and no typed
     * exception is declared for this method.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun `run`(`room`: Room, `capabilitiesProvider`: WidgetCapabilitiesProvider) {
            var incremented = false
            do {
                val current = callCounter.get()
                if (current == 0L) {
                    throw IllegalStateException("WidgetDriver object has already been destroyed")
                }
                if (current == Long.MAX_VALUE) {
                    throw IllegalStateException("WidgetDriver call counter would overflow")
                }
                incremented = callCounter.compareAndSet(current, (current + 1L))
            } while (!incremented)

            val future = try {
                val handle = uniffiCloneHandle()

                // room.uniffiCloneHandle is evaluated inside the try, so if it throws, the finally
                // still returns this object's reserved use.
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_widgetdriver_run(
                        handle,
                        `room`.uniffiCloneHandle(),
                        FfiConverterTypeWidgetCapabilitiesProvider.lower(`capabilitiesProvider`),
                )
            } finally {
                if (callCounter.decrementAndGet() == 0L) {
                    cleanable?.clean()
                }
            }

            uniffiRustCallAsync(
                future,
                { future, callback, continuation ->
                    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
                },
                { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
                { Unit },
                UniffiNullRustCallStatusErrorHandler,
            )
        }

    /**
     * Like generate, but also passes a cloned handle of data ahead of the lowered
     * progressListener; errors go through HumanQrGrantLoginException.ErrorHandler.
     */
    @Throws(HumanQrGrantLoginException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun `scan`(`data`: QrCodeData, `progressListener`: GrantQrLoginProgressListener)
        {
            var incremented = false
            do {
                val current = callCounter.get()
                if (current == 0L) {
                    throw IllegalStateException("GrantLoginWithQrCodeHandler object has already been destroyed")
                }
                if (current == Long.MAX_VALUE) {
                    throw IllegalStateException("GrantLoginWithQrCodeHandler call counter would overflow")
                }
                incremented = callCounter.compareAndSet(current, (current + 1L))
            } while (!incremented)

            val future = try {
                val handle = uniffiCloneHandle()

                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_grantloginwithqrcodehandler_scan(
                        handle,
                        `data`.uniffiCloneHandle(),
                        FfiConverterTypeGrantQrLoginProgressListener.lower(`progressListener`),
                )
            } finally {
                if (callCounter.decrementAndGet() == 0L) {
                    cleanable?.clean()
                }
            }

            uniffiRustCallAsync(
                future,
                { future, callback, continuation ->
                    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
                },
                { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
                { Unit },
                HumanQrGrantLoginException.ErrorHandler,
            )
        }

    /**
     * The UByte check code is lowered through FfiConverterUByte before the native call; otherwise
     * the flow and error handler match confirm.
     */
    @Throws(HumanQrLoginException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun `send`(`checkCode`: UByte)
        {
            var incremented = false
            do {
                val current = callCounter.get()
                if (current == 0L) {
                    throw IllegalStateException("CheckCodeSender object has already been destroyed")
                }
                if (current == Long.MAX_VALUE) {
                    throw IllegalStateException("CheckCodeSender call counter would overflow")
                }
                incremented = callCounter.compareAndSet(current, (current + 1L))
            } while (!incremented)

            val future = try {
                val handle = uniffiCloneHandle()

                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_checkcodesender_send(
                        handle,
                        FfiConverterUByte.lower(`checkCode`),
                )
            } finally {
                if (callCounter.decrementAndGet() == 0L) {
                    cleanable?.clean()
                }
            }

            uniffiRustCallAsync(
                future,
                { future, callback, continuation ->
                    UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
                },
                { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
                { Unit },
                HumanQrLoginException.ErrorHandler,
            )
        }

    /**
     * Runs without suspending: the native call fills a status that is checked inside the try, so
     * the reserved use is returned in finally whether the check passes or throws.
     */
    fun `cancel`() {
            var incremented = false
            do {
                val current = callCounter.get()
                if (current == 0L) {
                    throw IllegalStateException("SendGalleryJoinHandle object has already been destroyed")
                }
                if (current == Long.MAX_VALUE) {
                    throw IllegalStateException("SendGalleryJoinHandle call counter would overflow")
                }
                incremented = callCounter.compareAndSet(current, (current + 1L))
            } while (!incremented)

            try {
                val handle = uniffiCloneHandle()
                val status = UniffiRustCallStatus()
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_sendgalleryjoinhandle_cancel(
                        handle,
                    status
                )
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            } finally {
                if (callCounter.decrementAndGet() == 0L) {
                    cleanable?.clean()
                }
            }
        }

    
    /**
     * Suspends on a future with an i8 result that FfiConverterBoolean.lift turns into a Boolean.
     * The clone is made directly as the call's argument, still inside the try, so a failed clone
     * returns the reserved use.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun `canChangeAvatar`(): kotlin.Boolean {
        var incremented = false
        do {
            val current = callCounter.get()
            if (current == 0L) {
                throw IllegalStateException("HomeserverCapabilities object has already been destroyed")
            }
            if (current == Long.MAX_VALUE) {
                throw IllegalStateException("HomeserverCapabilities call counter would overflow")
            }
            incremented = callCounter.compareAndSet(current, (current + 1L))
        } while (!incremented)

        val future = try {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_avatar(
                    uniffiCloneHandle(),
            )
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }

        // The i8 poll, complete and free functions match the byte-sized result that the lift
        // function converts; errors go through ClientException.ErrorHandler.
        return uniffiRustCallAsync(
            future,
            { future, callback, continuation ->
                UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation)
            },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            
            ClientException.ErrorHandler,
        )
    }

    
    /**
     * Same as canChangeAvatar but calls the can_change_displayname function, with the same i8
     * future handling and ClientException.ErrorHandler.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun `canChangeDisplayname`(): kotlin.Boolean {
        var incremented = false
        do {
            val current = callCounter.get()
            if (current == 0L) {
                throw IllegalStateException("HomeserverCapabilities object has already been destroyed")
            }
            if (current == Long.MAX_VALUE) {
                throw IllegalStateException("HomeserverCapabilities call counter would overflow")
            }
            incremented = callCounter.compareAndSet(current, (current + 1L))
        } while (!incremented)

        val future = try {
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_displayname(
                    uniffiCloneHandle(),
            )
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }

        return uniffiRustCallAsync(
            future,
            { future, callback, continuation ->
                UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation)
            },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            
            ClientException.ErrorHandler,
        )
    }

    
    /**
     * Runs without suspending. The raw value leaves the try only after the status check passes,
     * and lifting it to Boolean happens after the finally has returned the reserved use.
     */
    fun `containsBackupKey`(): kotlin.Boolean {
        var incremented = false
        do {
            val current = callCounter.get()
            if (current == 0L) {
                throw IllegalStateException("SecretsBundleWithUserId object has already been destroyed")
            }
            if (current == Long.MAX_VALUE) {
                throw IllegalStateException("SecretsBundleWithUserId call counter would overflow")
            }
            incremented = callCounter.compareAndSet(current, (current + 1L))
        } while (!incremented)

        // If uniffiCheckCallStatus throws, no value is produced and the finally still lowers the
        // counter.
        val result = try {
            val handle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_secretsbundlewithuserid_contains_backup_key(
                    handle,
                status
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return FfiConverterBoolean.lift(result)
    }

    
    /**
     * Wraps the returned native value in a new RoomListDynamicEntriesController. A failed status
     * check throws before any wrapper is built, and the wrapper is built only after the reserved
     * use is returned.
     */
    fun `controller`(): RoomListDynamicEntriesController {
        var incremented = false
        do {
            val current = callCounter.get()
            if (current == 0L) {
                throw IllegalStateException("RoomListEntriesWithDynamicAdaptersResult object has already been destroyed")
            }
            if (current == Long.MAX_VALUE) {
                throw IllegalStateException("RoomListEntriesWithDynamicAdaptersResult call counter would overflow")
            }
            incremented = callCounter.compareAndSet(current, (current + 1L))
        } while (!incremented)

        val result = try {
            val handle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistentrieswithdynamicadaptersresult_controller(
                    handle,
                status
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return RoomListDynamicEntriesController(result)
    }

    
    /**
     * Same pattern as controller, returning the native value wrapped in a TaskHandle once the
     * status check has passed and the counter has been lowered.
     */
    fun `entriesStream`(): TaskHandle {
        var incremented = false
        do {
            val current = callCounter.get()
            if (current == 0L) {
                throw IllegalStateException("RoomListEntriesWithDynamicAdaptersResult object has already been destroyed")
            }
            if (current == Long.MAX_VALUE) {
                throw IllegalStateException("RoomListEntriesWithDynamicAdaptersResult call counter would overflow")
            }
            incremented = callCounter.compareAndSet(current, (current + 1L))
        } while (!incremented)

        val result = try {
            val handle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistentrieswithdynamicadaptersresult_entries_stream(
                    handle,
                status
            )
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            value
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return TaskHandle(result)
    }

}
