/*
 * Wraps a native handle and answers queries about it: whether OAuth, password or SSO login are
 * supported, and a URL string. Every query follows one protocol: reserve a slot on callCounter,
 * clone the handle, call the native function, check the call status, then release the slot.
 * callCounter starts at 1 for the object itself, and destroy or close drops that unit once.
 * Whichever release brings the counter to zero runs the cleanable, so the cleanup never runs while
 * a query is still inside its native call.
 */
package org.gallarel.rustcomponents.sdk;


import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.text.Charsets;

import okio.Path$$ExternalSyntheticBUOutline0;

public final class HomeserverLoginDetails implements Disposable, AutoCloseable {
    /**
     * Holds one unit for the object itself plus one per query in progress, so a live idle object
     * reads 1 and a destroyed idle one reads 0.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);
    private final UniffiCleaner$Cleanable cleanable;
    /**
     * Zero is treated as having no handle, and uniffiCloneHandle rejects it.
     */
    private final long handle;
    /**
     * Makes destroy act once, so the initial unit of callCounter is dropped exactly once however
     * often destroy or close run.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);

    public HomeserverLoginDetails(long handle) {
        this.handle = handle;
        // Registers this object and a clean action built from the handle; the returned cleanable
        // is also run directly when callCounter reaches zero.
        this.cleanable = UniffiLib.getCLEANER$sdk_android_release().register(this, new Room$UniffiCleanAction(handle, 9));
    }

    public final boolean supportsOauthLogin() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        // Each call holds a reference on the counter so the native object outlives it.
        while (true) {
            AtomicLong counter = this.callCounter;
            long count = counter.get();
            // Zero means destroy has run and no query holds a slot, so the native side is not
            // touched; after passing the message on, the method returns false.
            if (count == 0) {
                Path$$ExternalSyntheticBUOutline0.m$1("HomeserverLoginDetails object has already been destroyed");
                return false;
            }
            // Stops at Long.MAX_VALUE because one more increment would wrap the counter negative
            // and break the zero test.
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("HomeserverLoginDetails call counter would overflow");
                return false;
            }
            // Takes the slot atomically; if another thread changed the counter since get, the
            // exchange fails and the loop rereads, e.g. read 3, another query makes it 4,
            // compareAndSet(3, 4) fails, and the next pass moves 4 to 5.
            if (counter.compareAndSet(count, 1 + count)) {
                byte result;
                try {
                    // The native call gets a fresh clone rather than the stored handle; a zero
                    // handle makes this throw before any native query runs, and the finally still
                    // releases the slot.
                    long clonedHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_oauth_login(clonedHandle, status);
                    // The status filled by the native call is checked before the result is used.
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    // Runs even when the native call or status check throws; if destroy ran while
                    // this query was in flight, this decrement is the one that reaches zero and
                    // runs the cleanable.
                    if (counter.decrementAndGet() == 0 && cleanable != null) {
                        cleanable.clean();
                    }
                }
                // The native call returns a byte, and any nonzero value maps to true, so 1 gives
                // true and 0 gives false.
                return result != 0;
            }
        }
    }

    /**
     * Same slot protocol as supportsOauthLogin, asking about password login instead.
     */
    public final boolean supportsPasswordLogin() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            AtomicLong counter = this.callCounter;
            long count = counter.get();
            if (count == 0) {
                Path$$ExternalSyntheticBUOutline0.m$1("HomeserverLoginDetails object has already been destroyed");
                return false;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("HomeserverLoginDetails call counter would overflow");
                return false;
            }
            if (counter.compareAndSet(count, 1 + count)) {
                byte result;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_password_login(clonedHandle, status);
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    if (counter.decrementAndGet() == 0 && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return result != 0;
            }
        }
    }

    /**
     * Same slot protocol again, asking about SSO login.
     */
    public final boolean supportsSsoLogin() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            AtomicLong counter = this.callCounter;
            long count = counter.get();
            if (count == 0) {
                Path$$ExternalSyntheticBUOutline0.m$1("HomeserverLoginDetails object has already been destroyed");
                return false;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("HomeserverLoginDetails call counter would overflow");
                return false;
            }
            if (counter.compareAndSet(count, 1 + count)) {
                byte result;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    result = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_supports_sso_login(clonedHandle, status);
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    if (counter.decrementAndGet() == 0 && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return result != 0;
            }
        }
    }

    /**
     * Same slot protocol, but the result is a buffer that is decoded and freed after the slot is
     * released.
     */
    public final String url() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            AtomicLong counter = this.callCounter;
            long count = counter.get();
            if (count == 0) {
                Path$$ExternalSyntheticBUOutline0.m$1("HomeserverLoginDetails object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("HomeserverLoginDetails call counter would overflow");
                return null;
            }
            if (counter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue value;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    value = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_homeserverlogindetails_url(clonedHandle, status);
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                } finally {
                    if (counter.decrementAndGet() == 0 && cleanable != null) {
                        cleanable.clean();
                    }
                }
                // Decode the returned buffer as UTF-8 and release it.
                try {
                    // The buffer length is cast to int to size the array; a length of 12 gives a
                    // 12-byte array filled by one bulk get.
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
     * Rejects a zero handle. Any throwable, including the checked InternalException, leaves through
     * sneakyThrow unwrapped and undeclared.
     */
    public final long uniffiCloneHandle() {
        try {
            long handle = this.handle;
            if (handle == 0) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            // Every query passes the handle returned here, never the stored one, and the call
            // status is checked before it is returned.
            long clonedHandle = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_clone_homeserverlogindetails(handle, status);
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
        // Only the first destroy passes the flag and drops the initial unit. Idle object: 1 goes
        // to 0 and the cleanable runs now; with one query in flight: 2 goes to 1, and that query's
        // finally later takes it to 0 and runs the cleanable.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner$Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }
}
