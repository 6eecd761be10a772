/*
 * Wraps a native room message content object behind a long handle, using the same
 * counted-reference scheme: callCounter starts at 1 for the owner, destroy or close drops that
 * reference once, and withMentions holds an extra reference during its native call. When the
 * counter reaches zero, the cleanable registered in the constructor releases the native object.
 * withMentions returns a new wrapper around a handle produced by the native call instead of
 * changing this one's handle. That wrapper has its own counter and cleaner registration and must
 * be closed separately.
 */
package org.gallarel.rustcomponents.sdk;


import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import okio.Path$$ExternalSyntheticBUOutline0;

public final class RoomMessageEventContentWithoutRelation implements Disposable, AutoCloseable {
    /**
     * Holds the owner's reference plus one for each call in progress. At zero the native object is
     * released.
     */
    private final AtomicLong callCounter;
    private final UniffiCleaner$Cleanable cleanable;
    private final long handle;
    private final AtomicBoolean wasDestroyed;

    public RoomMessageEventContentWithoutRelation(long handle) {
        this.wasDestroyed = new AtomicBoolean(false);
        this.callCounter = new AtomicLong(1L);
        this.handle = handle;
        UniffiLib uniffiLib = UniffiLib.INSTANCE;
        // The cleanable is run by whichever decrement brings callCounter to zero.
        this.cleanable = UniffiLib.getCLEANER$sdk_android_release().register(this, new Timeline$UniffiCleanAction(handle, 1));
    }

    @Override
    public final synchronized void close() {
        destroy();
    }

    @Override // org.gallarel.rustcomponents.sdk.Disposable
    public final void destroy() {
        // compareAndSet on wasDestroyed makes later destroy or close calls do nothing, so the
        // owner's reference cannot be dropped twice and free the object while a call is still
        // running.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner$Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    /**
     * Asks the native side for a fresh handle to the same object, so calls pass a clone instead of
     * the stored handle. A zero handle fails with InternalException, which is rethrown unchanged.
     */
    public final long uniffiCloneHandle() {
        try {
            long handle = this.handle;
            if (handle != 0) {
                UniffiRustCallStatus status = new UniffiRustCallStatus();
                long clonedHandle = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_clone_roommessageeventcontentwithoutrelation(handle, status);
                Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
                return clonedHandle;
            }
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final RoomMessageEventContentWithoutRelation withMentions(Mentions mentions) {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        // Hold a call reference so the native object is not freed while in use
        while (true) {
            long count = this.callCounter.get();
            boolean alive = true;
            if (count == 0) {
                alive = false;
            }
            if (!alive) {
                break;
            } else if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("RoomMessageEventContentWithoutRelation call counter would overflow");
                return null;
            } else if (this.callCounter.compareAndSet(count, 1 + count)) {
                long newHandle;
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // mentions is serialized inside the counted section, so if that step fails,
                    // finally still releases the reference.
                    RustBuffer.ByValue mentionsBuffer = FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(FfiConverterTypeMentions.INSTANCE, mentions);
                    newHandle = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_roommessageeventcontentwithoutrelation_with_mentions(clonedHandle, mentionsBuffer, status);
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    // Example: the counter is 2 during the call, and destroy running meanwhile
                    // drops it to 1. This decrement then reaches 0 and frees the native object
                    // once the new handle is already in hand.
                    if (this.callCounter.decrementAndGet() == 0) {
                        if (cleanable != null) {
                            cleanable.clean();
                        }
                    }
                }
                // Built after the reference is released. The new wrapper starts its own counter at
                // 1 and registers its own clean action.
                return new RoomMessageEventContentWithoutRelation(newHandle);
            }
        }
        // Reached only once the counter is 0, that is, after destroy with no calls in progress.
        Path$$ExternalSyntheticBUOutline0.m$1("RoomMessageEventContentWithoutRelation object has already been destroyed");
        return null;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
