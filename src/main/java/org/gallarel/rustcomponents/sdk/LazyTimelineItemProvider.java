/*
 * Wraps a native handle for a timeline item and offers three queries: debug info, an optional send
 * handle and a shield state, each lifted from a returned buffer by its converter. Every query
 * takes a slot on callCounter by compare-and-set, calls the native function with a cloned handle,
 * checks the call status, and releases the slot in a finally before lifting the result.
 * callCounter starts at 1 for the object itself; destroy or close drops that unit once, and
 * whichever release brings the counter to zero runs the cleanable, so cleanup never overlaps a
 * query in flight.
 */
package org.gallarel.rustcomponents.sdk;


import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import okio.Path$$ExternalSyntheticBUOutline0;

public final class LazyTimelineItemProvider implements Disposable, AutoCloseable {
    /**
     * One unit for the object itself plus one per query in progress; 0 means destroyed and idle.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);
    private final UniffiCleaner$Cleanable cleanable;
    private final long handle;
    /**
     * Ensures destroy drops the initial unit of callCounter only once.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);

    public LazyTimelineItemProvider(long handle) {
        this.handle = handle;
        // Registers this object and a clean action for the handle; the cleanable is also run
        // directly when callCounter reaches zero.
        this.cleanable = UniffiLib.getCLEANER$sdk_android_release().register(this, new Room$UniffiCleanAction(handle, 13));
    }

    public final EventTimelineItemDebugInfo debugInfo() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        // Each call holds a reference on the counter so the native object outlives it.
        while (true) {
            AtomicLong counter = this.callCounter;
            long count = counter.get();
            // Zero means destroy has run and nothing is in flight, so no native call is made and
            // null is returned.
            if (count == 0) {
                Path$$ExternalSyntheticBUOutline0.m$1("LazyTimelineItemProvider object has already been destroyed");
                return null;
            }
            // At Long.MAX_VALUE one more increment would wrap negative, so the query stops here.
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("LazyTimelineItemProvider call counter would overflow");
                return null;
            }
            // A failed exchange means another thread moved the counter; the loop rereads and
            // retries until it wins or sees 0 or the limit.
            if (counter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue value;
                try {
                    // The native call gets a fresh clone; a zero stored handle throws here, and
                    // the finally still releases the slot.
                    long clonedHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_debug_info(clonedHandle, status);
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    // Runs even when the native call or status check throws; if destroy ran during
                    // this query, this decrement reaches zero and runs the cleanable.
                    if (counter.decrementAndGet() == 0 && cleanable != null) {
                        cleanable.clean();
                    }
                }
                // The slot is already released when the buffer is lifted into an
                // EventTimelineItemDebugInfo.
                return FfiConverterRustBuffer$DefaultImpls.lift(FfiConverterTypeEventTimelineItemDebugInfo.INSTANCE, value);
            }
        }
    }

    /**
     * Same slot protocol as debugInfo, lifting the buffer through the optional SendHandle
     * converter.
     */
    public final SendHandle getSendHandle() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            AtomicLong counter = this.callCounter;
            long count = counter.get();
            if (count == 0) {
                Path$$ExternalSyntheticBUOutline0.m$1("LazyTimelineItemProvider object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("LazyTimelineItemProvider call counter would overflow");
                return null;
            }
            if (counter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_get_send_handle(clonedHandle, status);
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    if (counter.decrementAndGet() == 0 && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return FfiConverterRustBuffer$DefaultImpls.lift(FfiConverterOptionalTypeSendHandle.INSTANCE, value);
            }
        }
    }

    /**
     * Same slot protocol, but this native call also takes a fixed zero byte argument after the
     * handle.
     */
    public final ShieldState getShields() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            AtomicLong counter = this.callCounter;
            long count = counter.get();
            if (count == 0) {
                Path$$ExternalSyntheticBUOutline0.m$1("LazyTimelineItemProvider object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("LazyTimelineItemProvider call counter would overflow");
                return null;
            }
            if (counter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_lazytimelineitemprovider_get_shields(clonedHandle, (byte) 0, status);
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    if (counter.decrementAndGet() == 0 && cleanable != null) {
                        cleanable.clean();
                    }
                }
                // The buffer is lifted into a ShieldState after the slot is released.
                return FfiConverterRustBuffer$DefaultImpls.lift(FfiConverterTypeShieldState.INSTANCE, value);
            }
        }
    }

    /**
     * Rejects a zero handle, clones the stored one for a single native query and checks the
     * status; any throwable leaves through sneakyThrow unwrapped and undeclared.
     */
    public final long uniffiCloneHandle() {
        try {
            long handle = this.handle;
            if (handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_clone_lazytimelineitemprovider(handle, status);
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
        // Only the first destroy passes the flag. Idle: 1 goes to 0 and the cleanable runs now;
        // with two queries in flight: 3 goes to 2, and the last of them to finish takes it to 0
        // and runs the cleanable.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner$Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }
}
