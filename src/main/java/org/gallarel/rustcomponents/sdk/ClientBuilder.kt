package org.gallarel.rustcomponents.sdk


import io.element.android.libraries.matrix.impl.RustClientSessionDelegate

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.nio.charset.CodingErrorAction
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import kotlin.text.Charsets

import uniffi.matrix_sdk_base.DmRoomDefinition
import uniffi.matrix_sdk_base.FfiConverterTypeDmRoomDefinition
import uniffi.matrix_sdk_crypto.CollectStrategy
import uniffi.matrix_sdk_crypto.DecryptionSettings
import uniffi.matrix_sdk_crypto.FfiConverterTypeCollectStrategy
import uniffi.matrix_sdk_crypto.FfiConverterTypeDecryptionSettings

/**
 * Wraps a native ClientBuilder handle. Every setter returns a new ClientBuilder from a new native
 * handle rather than changing this one, and each wrapper's lifetime is tracked by callCounter.
 */
class ClientBuilder(
    pointer: Long
) : Disposable, AutoCloseable {

    /**
     * Makes destroy() idempotent. Without it, a second destroy() or close() would decrement the
     * count again and free the native object while it is still in use.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1 for the reference held since construction. Each method call adds one while it
     * runs, and destroy() removes the initial one. Zero means the native object has been freed,
     * and every later call throws.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * Kept only as the source for uniffiCloneHandle(); methods always receive a clone, never this
     * value directly.
     */
    private val handle: Long = pointer

    /**
     * Nullable in its type but always assigned in init, so the clean() calls behave as calls on a
     * registered cleanable.
     */
    private val cleanable: UniffiCleaner.Cleanable?

    init {
        // The clean action is given only the raw pointer, never `this`. UniffiCleanAction is a
        // nested class, not an inner one, so it has no hidden reference to the wrapper, and
        // registering it cannot keep the wrapper reachable.
        cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(pointer))
    }

    /**
     * Frees the native builder exactly once, when the cleanable is cleaned. That happens when the
     * call counter reaches zero in destroy() or in a method's finally block.
     */
    private class UniffiCleanAction(private val pointer: Long) : Runnable {
        override fun run() {
            // A zero pointer never reaches the native free. uniffiCloneHandle() treats zero as
            // having no handle.
            if (pointer != 0L) {
                uniffiRustCall { status ->
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_free_clientbuilder(pointer, status)
                }
            }
        }
    }
    /**
     * Create a Client with the given configuration.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    suspend fun build(): Client {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The zero check and the increment must happen as one compare-and-set. If destroy()
            // drops the count from 1 to 0 between get() and compareAndSet(), the set fails. The
            // retry then reads 0 and throws instead of using a freed handle.
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to Long.MIN_VALUE, which would
            // look like a live count.
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely start the call without the handle being freed concurrently.
        val future = try {
            // The count is released as soon as the native call returns the future, before it is
            // awaited. Destroying this builder while build() is suspended therefore frees the
            // wrapper's own handle without affecting the future below.
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_build(
                uniffiCloneHandle(),
            )
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                // This branch runs only if destroy() was called while this call held the count.
                // The free then happens here, after the call has finished with the handle.
                cleanable?.clean()
            }
        }
        // The result is a pointer, so the pointer variants of poll, complete and free are used,
        // and it is lifted into a Client. Failures surface as ClientBuildException through its
        // ErrorHandler, not through the null handler the other methods use.
        return uniffiRustCallAsync(
            future,
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeClient.lift(it) },
            // Error FFI converter
            ClientBuildException.ErrorHandler,
        )
    }

    /**
     * Automatically enable the backups.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `autoEnableBackups`(): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            // The clone is taken inside try, so the counter is still released if cloning or
            // anything later in the block throws.
            val uniffiHandle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            // The flag is always the byte 1. Booleans cross as 1 or 0 bytes, as threadsEnabled
            // shows.
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_backups(
                uniffiHandle, 1.toByte(), status)
            // A failed status throws here, before result is used. The finally block still
            // decrements, and no new ClientBuilder is created.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        // The returned builder is a separate wrapper with its own counter and cleaner. This
        // receiver keeps its own reference and still has to be destroyed or closed on its own;
        // destroying one does not affect the other.
        return ClientBuilder(newHandle)
    }

    /**
     * Automatically enable the cross-signing.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `autoEnableCrossSigning`(): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val uniffiHandle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_cross_signing(
                uniffiHandle, 1.toByte(), status)
            // Same status check as autoEnableBackups: on failure nothing is returned and the
            // counter is still released.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * If calls are in flight, the count stays above zero here. The last call's finally block then
     * frees the native object, so freeing waits until every running call has finished.
     */
    override fun destroy() {
        // Only the first call drops the reference held since construction.
        if (wasDestroyed.compareAndSet(false, true) && callCounter.decrementAndGet() == 0L) {
            cleanable?.clean()
        }
    }

    /**
     * Delegates to destroy(), so repeated close() calls are harmless. It also lets a builder be
     * released with use {}.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }
    /**
     * Set this client to use a [CrossProcessLockConfig.SingleProcess]
     * cross-process lock config.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `crossProcessLockConfig`(): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val uniffiHandle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_cross_process_lock_config(
                uniffiHandle, FfiConverterTypeCrossProcessLockConfig.lowerIntoRustBuffer(CrossProcessLockConfig.SingleProcess), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Sets the decryption settings.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `decryptionSettings`(`decryptionSettings`: DecryptionSettings): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val uniffiHandle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_decryption_settings(
                uniffiHandle, FfiConverterTypeDecryptionSettings.lowerIntoRustBuffer(`decryptionSettings`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Returns a new builder with the given DmRoomDefinition, lowered into a RustBuffer. The
     * receiver stays usable until it is destroyed.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `dmRoomDefinition`(`definition`: DmRoomDefinition): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val uniffiHandle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_dm_room_definition(
                uniffiHandle, FfiConverterTypeDmRoomDefinition.lowerIntoRustBuffer(`definition`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Enables sharing the history of a room when a user is being invited.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `enableShareHistoryOnInvite`(): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val uniffiHandle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_enable_share_history_on_invite(
                uniffiHandle, 1.toByte(), status)
            // On failure no new wrapper is created, and the receiver's count is restored by the
            // finally block.
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Sets the homeserver URL to connect to.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `homeserverUrl`(`url`: kotlin.String): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val status = UniffiRustCallStatus()
            // Encode the string as UTF-8 into a newly allocated Rust buffer.
            val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
            // Malformed input, such as an unpaired surrogate, makes encode() throw a
            // CharacterCodingException. That happens inside try, so the counter is still released.
            encoder.onMalformedInput(CodingErrorAction.REPORT)
            val byteBuf: ByteBuffer = encoder.encode(CharBuffer.wrap(`url`))
            // The buffer is sized in encoded bytes, not characters. For example, "é" is one char
            // but two UTF-8 bytes, so alloc(2). encode() returns a buffer whose position is 0 and
            // whose limit is the byte count.
            val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
            // put() copies every remaining byte of byteBuf, which fits exactly because rbuf was
            // sized to its limit.
            rbuf.asByteBuffer()!!.put(byteBuf)
            val uniffiHandle = uniffiCloneHandle()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_homeserver_url(
                uniffiHandle, rbuf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Don't use a persistent store but an in-memory store for the state
     * of the client.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `inMemoryStore`(): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val uniffiHandle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_in_memory_store(
                uniffiHandle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Sets the proxy to use for HTTP requests.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `proxy`(`url`: kotlin.String): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val status = UniffiRustCallStatus()
            val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
            encoder.onMalformedInput(CodingErrorAction.REPORT)
            // Same UTF-8 encoding as homeserverUrl: malformed input throws inside try, and the
            // buffer is sized in bytes.
            val byteBuf: ByteBuffer = encoder.encode(CharBuffer.wrap(`url`))
            val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
            rbuf.asByteBuffer()!!.put(byteBuf)
            val uniffiHandle = uniffiCloneHandle()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_proxy(
                uniffiHandle, rbuf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Sets the configuration of the HTTP requests.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `requestConfig`(`config`: RequestConfig): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val uniffiHandle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_request_config(
                uniffiHandle, FfiConverterTypeRequestConfig.lowerIntoRustBuffer(`config`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Sets the room key recipient strategy to be used when sending room keys.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `roomKeyRecipientStrategy`(`strategy`: CollectStrategy): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val uniffiHandle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_room_key_recipient_strategy(
                uniffiHandle, FfiConverterTypeCollectStrategy.lowerIntoRustBuffer(`strategy`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Set the server name (or homeserver URL if discovery fails) to connect to.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `serverNameOrHomeserverUrl`(`serverNameOrUrl`: kotlin.String): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val status = UniffiRustCallStatus()
            val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
            encoder.onMalformedInput(CodingErrorAction.REPORT)
            // Same UTF-8 encoding as homeserverUrl. A bare server name and a full URL are passed
            // the same way, with no check on this side.
            val byteBuf: ByteBuffer = encoder.encode(CharBuffer.wrap(`serverNameOrUrl`))
            val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
            rbuf.asByteBuffer()!!.put(byteBuf)
            val uniffiHandle = uniffiCloneHandle()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_or_homeserver_url(
                uniffiHandle, rbuf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Set the session delegate.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `setSessionDelegate`(`sessionDelegate`: RustClientSessionDelegate): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val uniffiHandle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_set_session_delegate(
                uniffiHandle, FfiConverterTypeClientSessionDelegate.lower(`sessionDelegate`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Sets the sliding sync version builder.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `slidingSyncVersionBuilder`(`versionBuilder`: SlidingSyncVersionBuilder): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val uniffiHandle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sliding_sync_version_builder(
                uniffiHandle, FfiConverterTypeSlidingSyncVersionBuilder.lowerIntoRustBuffer(`versionBuilder`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Use a SQLite store configured by the given builder.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `sqliteStore`(`refBuilder`: SqliteStoreBuilder): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val uniffiHandle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sqlite_store(
                uniffiHandle, `refBuilder`.uniffiCloneHandle(), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Sets whether threads are enabled.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `threadsEnabled`(`enabled`: kotlin.Boolean): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val uniffiHandle = uniffiCloneHandle()
            val status = UniffiRustCallStatus()
            // The second flag is always passed as false.
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_threads_enabled(
                uniffiHandle, if (`enabled`) 1.toByte() else 0.toByte(), 0.toByte(), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Each call yields a new native handle from `handle`; `handle` itself is never passed to a
     * method. This does not touch callCounter, so a caller outside this class gets no protection
     * from a concurrent destroy(). A zero handle is rejected before any native call.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_clientbuilder(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return result
    }

    /**
     * Set the user agent to use for HTTP requests.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `userAgent`(`userAgent`: kotlin.String): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val status = UniffiRustCallStatus()
            val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
            encoder.onMalformedInput(CodingErrorAction.REPORT)
            val byteBuf: ByteBuffer = encoder.encode(CharBuffer.wrap(`userAgent`))
            // Sized in UTF-8 bytes, so a non-ASCII user agent needs more bytes than characters.
            val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
            rbuf.asByteBuffer()!!.put(byteBuf)
            val uniffiHandle = uniffiCloneHandle()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_user_agent(
                uniffiHandle, rbuf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Set the Matrix user's username, as a fully-qualified matrix ID.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `username`(`username`: kotlin.String): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val status = UniffiRustCallStatus()
            val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
            encoder.onMalformedInput(CodingErrorAction.REPORT)
            // Malformed input throws inside try, as in homeserverUrl, so the counter is still
            // released.
            val byteBuf: ByteBuffer = encoder.encode(CharBuffer.wrap(`username`))
            // Sized in UTF-8 bytes, as in homeserverUrl. The username is not checked against the
            // Matrix ID format on this side.
            val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
            rbuf.asByteBuffer()!!.put(byteBuf)
            val uniffiHandle = uniffiCloneHandle()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_username(
                uniffiHandle, rbuf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }

    /**
     * Sets the path and the optional passphrase of the search index store.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    fun `withSearchIndexStore`(`cachePath`: kotlin.String, `passphrase`: kotlin.String?): ClientBuilder {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = callCounter.get()
            if (c == 0L) {
               throw IllegalStateException("ClientBuilder object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
               throw IllegalStateException("ClientBuilder call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        val newHandle = try {
            val status = UniffiRustCallStatus()
            val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
            encoder.onMalformedInput(CodingErrorAction.REPORT)
            // Only cachePath is encoded by hand. The passphrase goes through the optional-string
            // converter, so a null passphrase is allowed and a null cachePath is not.
            val byteBuf: ByteBuffer = encoder.encode(CharBuffer.wrap(`cachePath`))
            val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
            rbuf.asByteBuffer()!!.put(byteBuf)
            val uniffiHandle = uniffiCloneHandle()
            val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_search_index_store(
                uniffiHandle, rbuf, FfiConverterOptionalString.lowerIntoRustBuffer(`passphrase`), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            result
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
        return ClientBuilder(newHandle)
    }
}
