/*
 * Wraps a native room directory search handle and exposes its paging operations as suspend
 * functions. Each operation borrows the handle through callWithPointer, which raises a shared call
 * counter so the native object cannot be freed mid-call, then passes a cloned handle's future to
 * uniffiRustCallAsync with poll, complete and free functions matching the result type. destroy or
 * close drops the creation reference, and clean runs once the counter reaches zero, whether in
 * destroy or in the last in-flight call.
 */
package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class RoomDirectorySearch: Disposable, AutoCloseable
{

    constructor(pointer: Long) {
        handle = pointer
        // Registers this object with the shared cleaner; the returned cleanable is what destroy
        // and callWithPointer invoke once the counter reaches zero.
        cleanable = UniffiLib.CLEANER.register(this, Room.UniffiCleanAction(handle, 24))
    }

    private val handle: Long
    private val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    // Starts at 1 for the reference held until destroy; each in-flight callWithPointer adds one,
    // and zero means the handle has been released.
    private val callCounter = AtomicLong(1)

    // If calls are in flight, cleanup is deferred: with the counter at 2 during a call, destroy
    // lowers it to 1 and that call's finally block lowers it to 0 and cleans.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Delegates to destroy, so repeated close calls are no-ops after the first.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithPointer(block: (ptr: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reads the counter and retries the compare-and-set if another thread changed it
            // between this read and the increment.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("RoomDirectorySearch object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE rather than wrap to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("RoomDirectorySearch call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the pointer being freed concurrently.
        try {
            // The block receives a fresh clone of the handle, while the counter keeps the original
            // alive until the finally block runs.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    fun uniffiCloneHandle(): Long {
        // A zero handle marks an object with no native counterpart, so cloning it throws instead
        // of calling native code.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_roomdirectorysearch(handle, status)
        }
    }

    // The native side completes an i8 future, which FfiConverterBoolean lifts to a Boolean;
    // failures are mapped by ClientException.ErrorHandler.
    open suspend fun isAtLastPage(): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_is_at_last_page(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    open suspend fun nextPage() {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_next_page(
                    thisPtr,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    // Lowers the listener for the native side and lifts the u64 future result into a TaskHandle;
    // unlike the other methods, errors go through UniffiNullRustCallStatusErrorHandler.
    open suspend fun results(listener: RoomDirectorySearchEntriesListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_results(
                    thisPtr,
                    FfiConverterTypeRoomDirectorySearchEntriesListener.lower(listener),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeTaskHandle.lift(it) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    // A null filter is passed as an empty optional string, the third native argument is always an
    // empty optional string, and batchSize.toInt() keeps the UInt's bits, so values above
    // Int.MAX_VALUE reach native code unchanged.
    open suspend fun search(filter: kotlin.String?, batchSize: kotlin.UInt) {
        return uniffiRustCallAsync(
            callWithPointer { thisPtr ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomdirectorysearch_search(
                    thisPtr,
                    FfiConverterOptionalString.lowerIntoRustBuffer(filter),
                    batchSize.toInt(),
                    FfiConverterOptionalString.lowerIntoRustBuffer(null),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

}
