/*
 * Wraps a native handle for reply details and offers two queries: the replied-to event, lifted
 * from a buffer by a converter, and its event ID, decoded from a UTF-8 buffer. Each query reserves
 * a slot on callCounter, calls the native function with a cloned handle, checks the call status
 * and releases the slot in a finally. callCounter starts at 1 for the object itself; destroy drops
 * that unit once, and whichever release reaches zero runs the cleanable, so cleanup waits for any
 * query in flight.
 */
package org.gallarel.rustcomponents.sdk;


import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.text.Charsets;

import okio.Path$$ExternalSyntheticBUOutline0;

public final class InReplyToDetails implements Disposable, AutoCloseable {
    /**
     * One unit for the object plus one per query in progress; a destroyed idle object reads 0.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);
    private final UniffiCleaner$Cleanable cleanable;
    private final long handle;
    /**
     * Guards destroy so the initial unit of callCounter is dropped once.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);

    public InReplyToDetails(long handle) {
        this.handle = handle;
        // Registers this object and a clean action for the handle; the cleanable is also run
        // directly when callCounter hits zero.
        this.cleanable = UniffiLib.getCLEANER$sdk_android_release().register(this, new Room$UniffiCleanAction(handle, 11));
    }

    public final EmbeddedEventDetails event() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        // Each call holds a reference on the counter so the native object outlives it.
        while (true) {
            AtomicLong counter = this.callCounter;
            long count = counter.get();
            // Zero means destroy has run and no query holds a slot, so the native side is skipped
            // and the method returns null.
            if (count == 0) {
                Path$$ExternalSyntheticBUOutline0.m$1("InReplyToDetails object has already been destroyed");
                return null;
            }
            // Refuses a further increment that would wrap past Long.MAX_VALUE.
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("InReplyToDetails call counter would overflow");
                return null;
            }
            // On a failed exchange another thread moved the counter, so the loop rereads and
            // retries, e.g. read 2, counter now 3, compareAndSet(2, 3) fails, next pass moves 3 to
            // 4.
            if (counter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event(clonedHandle, status);
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    // Releases the slot even if cloning, the native call or the status check
                    // throws; the decrement that reaches zero runs the cleanable.
                    if (counter.decrementAndGet() == 0 && cleanable != null) {
                        cleanable.clean();
                    }
                }
                // The buffer is turned into an EmbeddedEventDetails by its converter only after
                // the slot is released.
                return FfiConverterRustBuffer$DefaultImpls.lift(FfiConverterTypeEmbeddedEventDetails.INSTANCE, value);
            }
        }
    }

    /**
     * Same slot protocol as event, but the buffer is read as a string.
     */
    public final String eventId() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            AtomicLong counter = this.callCounter;
            long count = counter.get();
            if (count == 0) {
                Path$$ExternalSyntheticBUOutline0.m$1("InReplyToDetails object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("InReplyToDetails call counter would overflow");
                return null;
            }
            if (counter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_inreplytodetails_event_id(clonedHandle, status);
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    if (counter.decrementAndGet() == 0 && cleanable != null) {
                        cleanable.clean();
                    }
                }
                // Decode the returned buffer as UTF-8 and release it.
                try {
                    // A length of 8 yields an 8-byte array filled by one bulk get before UTF-8
                    // decoding.
                    byte[] bytes = new byte[(int) value.len];
                    ByteBuffer buffer = value.asByteBuffer();
                    buffer.get(bytes);
                    return new String(bytes, Charsets.UTF_8);
                } finally {
                    // Frees the buffer whether or not decoding succeeds.
                    RustBuffer$Companion.free$sdk_android_release(value);
                }
            }
        }
    }

    /**
     * Rejects a zero handle, clones the stored one for a single native query and checks the
     * status; any throwable goes out through sneakyThrow unwrapped.
     */
    public final long uniffiCloneHandle() {
        try {
            long handle = this.handle;
            if (handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_clone_inreplytodetails(handle, status);
            Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            return clonedHandle;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override // java.lang.AutoCloseable
    public final synchronized void close() {
        destroy();
    }

    @Override // org.gallarel.rustcomponents.sdk.Disposable
    public final void destroy() {
        // Only the first destroy drops the initial unit: an idle object goes 1 to 0 and is cleaned
        // now, while with one query in flight it goes 2 to 1 and that query's finally does the
        // cleanup.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner$Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }
}
