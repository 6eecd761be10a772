/*
 * Owns one native session-verification emoji through a long handle and releases it once nothing
 * holds it. callCounter starts at 1 for the wrapper's own share. destroy or close gives that share
 * up at most once, and when the count reaches zero the cleanable registered at construction runs.
 * uniffiCloneHandle asks the native library for a further handle to the same object and checks the
 * call status.
 */
package org.gallarel.rustcomponents.sdk;


import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

public final class SessionVerificationEmoji implements Disposable, AutoCloseable {
    /**
     * Counts the wrapper's own share; reaching zero triggers cleanup.
     */
    private final AtomicLong callCounter = new AtomicLong(1);
    private final UniffiCleaner$Cleanable cleanable;
    private final long handle;
    /**
     * Set by the first destroy so that later calls cannot subtract a second time.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);

    public SessionVerificationEmoji(long handle) {
        this.handle = handle;
        UniffiLib lib = UniffiLib.INSTANCE;
        // Registers this wrapper with the shared cleaner, together with an action that holds the
        // handle; destroy later triggers it through cleanable.
        this.cleanable = UniffiLib.getCLEANER$sdk_android_release().register(this, new Timeline$UniffiCleanAction(handle, 9));
    }

    @Override // java.lang.AutoCloseable
    public final synchronized void close() {
        destroy();
    }

    @Override // org.gallarel.rustcomponents.sdk.Disposable
    public final void destroy() {
        // For example, with the counter at 1 the first destroy flips the flag and drops the
        // counter to 0, so clean runs. A second destroy fails the compareAndSet and does nothing.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner$Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    public final long uniffiCloneHandle() {
        try {
            long handle = this.handle;
            if (handle != 0) {
                UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                long clonedHandle = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_clone_sessionverificationemoji(handle, uniffiRustCallStatus);
                Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, uniffiRustCallStatus);
                return clonedHandle;
            }
            // A handle of 0 means there is no native object, so no clone is requested.
            throw new InternalException("uniffiCloneHandle() called on NoHandle object");
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
