/*
 * Wraps a native room-members iterator behind a long handle and uses reference counting so that
 * the native object is released once, after the last call in progress. callCounter starts at 1 for
 * the owner. destroy or close gives up that reference, and len_pVg5ArA and nextChunk_WZ4Q5Ns each
 * hold an extra reference while their native call runs. Whichever decrement reaches zero runs the
 * cleanable registered in the constructor. Each native call is given a handle from
 * uniffiCloneHandle, and its status is checked before the result is used.
 */
package org.gallarel.rustcomponents.sdk;


import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import okio.Path$$ExternalSyntheticBUOutline0;

public final class RoomMembersIterator implements Disposable, AutoCloseable {
    /**
     * Counts live references: one for the owner until destroy, plus one for each call in progress.
     * Zero means the native object has been or is being released.
     */
    private final AtomicLong callCounter;
    private final UniffiCleaner$Cleanable cleanable;
    private final long handle;
    /**
     * Set once by destroy, so the owner's reference is dropped only one time no matter how often
     * destroy or close is called.
     */
    private final AtomicBoolean wasDestroyed;

    public RoomMembersIterator(long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        UniffiLib uniffiLib = UniffiLib.INSTANCE;
        // The returned cleanable is what the last reference holder calls to release the native
        // object.
        this.cleanable = UniffiLib.getCLEANER$sdk_android_release().register(this, new Room$UniffiCleanAction(handle, 29));
    }

    @Override
    public final synchronized void close() {
        destroy();
    }

    @Override // org.gallarel.rustcomponents.sdk.Disposable
    public final void destroy() {
        // Example: while one call runs the counter is 2. destroy sets the flag and drops it to 1,
        // so nothing is freed until that call's finally brings it to 0.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner$Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    public final int len_pVg5ArA() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        // Hold a call reference so the native object is not freed while in use
        while (true) {
            // Retry loop: a failed compareAndSet means another thread changed the counter, so it
            // is read again.
            long count = this.callCounter.get();
            boolean alive = true;
            if (count == 0) {
                alive = false;
            }
            if (!alive) {
                break;
            } else if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("RoomMembersIterator call counter would overflow");
                return 0;
            } else if (this.callCounter.compareAndSet(count, 1 + count)) {
                try {
                    // The native call gets a clone instead of the stored handle, so this object's
                    // own handle stays valid.
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    int length = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roommembersiterator_len(clonedHandle, status);
                    // The status filled in by the native call is checked before the length is
                    // returned.
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, status);
                    return length;
                } finally {
                    // Releases this call's reference. If destroy ran during the call, this is the
                    // last reference and the native object is freed here.
                    if (this.callCounter.decrementAndGet() == 0) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
            }
        }
        // Reached only when the counter was already 0, that is, after destroy with no calls left.
        Path$$ExternalSyntheticBUOutline0.m$1("RoomMembersIterator object has already been destroyed");
        return 0;
    }

    public final List<RoomMember> nextChunk_WZ4Q5Ns(int chunkSize) {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                break;
            } else if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("RoomMembersIterator call counter would overflow");
                return null;
            } else if (this.callCounter.compareAndSet(count, 1 + count)) {
                RustBuffer.ByValue chunk;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // chunkSize is passed unchanged to the native side, which returns the chunk as
                    // a serialized buffer.
                    chunk = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roommembersiterator_next_chunk(clonedHandle, chunkSize, status);
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // The buffer is decoded after the reference is released, because decoding does not
                // use this object's handle.
                return FfiConverterRustBuffer$DefaultImpls.lift(FfiConverterOptionalSequenceTypeRoomMember.INSTANCE, chunk);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("RoomMembersIterator object has already been destroyed");
        return null;
    }

    public final long uniffiCloneHandle() {
        try {
            long handle = this.handle;
            // A zero handle marks a wrapper with no native object, and cloning it fails with
            // InternalException.
            if (handle != 0) {
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                long clonedHandle = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_clone_roommembersiterator(handle, status);
                Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                return clonedHandle;
            }
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
