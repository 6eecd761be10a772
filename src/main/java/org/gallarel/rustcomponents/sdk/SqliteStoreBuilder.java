/*
 * Configures a native SQLite store through a long handle. Each setter returns a new
 * SqliteStoreBuilder that wraps the handle the native call gives back, and leaves this builder's
 * own handle untouched. callCounter counts the wrapper's own share plus every call in flight. A
 * setter raises the counter before it uses the handle and lowers it in finally. Whichever
 * decrement reaches zero, in destroy or in a setter, runs the cleanable registered in the
 * constructor, so the native object outlives any call still in progress.
 */
package org.gallarel.rustcomponents.sdk;


import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.UInt;

import okio.Path$$ExternalSyntheticBUOutline0;

public final class SqliteStoreBuilder implements Disposable, AutoCloseable {
    /**
     * Starts at 1 for the wrapper's own share; 0 means cleanup has already been triggered.
     */
    private final AtomicLong callCounter = new AtomicLong(1);
    private final UniffiCleaner$Cleanable cleanable;
    private final long handle;
    /**
     * Set once by the first destroy so that a later destroy or close cannot subtract a second
     * time.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);

    public SqliteStoreBuilder(long handle) {
        this.handle = handle;
        UniffiLib lib = UniffiLib.INSTANCE;
        // Registers this wrapper with the shared cleaner, together with an action that holds the
        // handle; that cleanable runs when the counter reaches zero.
        this.cleanable = UniffiLib.getCLEANER$sdk_android_release().register(this, new Timeline$UniffiCleanAction(handle, 12));
    }

    @Override // java.lang.AutoCloseable
    public final synchronized void close() {
        destroy();
    }

    @Override // org.gallarel.rustcomponents.sdk.Disposable
    public final void destroy() {
        // If a setter is running, the counter is 2. destroy lowers it to 1 without cleaning, and
        // the setter's finally then lowers it to 0 and cleans.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0) {
            UniffiCleaner$Cleanable cleanable = this.cleanable;
            if (cleanable != null) {
                cleanable.clean();
            }
        }
    }

    public final SqliteStoreBuilder journalSizeLimit_ExVfyTY(UInt limit) {
        long newHandle;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            // A count of 0 means cleanup has already run, so the handle must not be used.
            if (count == 0) {
                Path$$ExternalSyntheticBUOutline0.m$1("SqliteStoreBuilder object has already been destroyed");
                return null;
            }
            // At Long.MAX_VALUE, count + 1 would wrap to a negative value, so the call is refused
            // instead.
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("SqliteStoreBuilder call counter would overflow");
                return null;
            }
            // compareAndSet fails if another thread changed the counter after the read; the loop
            // then re-reads and tries again.
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    // The native method gets a clone rather than this.handle, so this wrapper
                    // keeps its own handle.
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    // The limit is lowered into a RustBuffer through the optional UInt converter
                    // before it crosses to native code.
                    newHandle = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_journal_size_limit(clonedHandle, FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(FfiConverterOptionalUInt.INSTANCE, limit), uniffiRustCallStatus);
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    break;
                } finally {
                    // Runs on success and on exceptions, giving back the share taken above. If
                    // destroy ran in the meantime, this decrement reaches 0 and this thread
                    // cleans.
                    if (this.callCounter.decrementAndGet() == 0 && cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
        }
        // Returns a separate wrapper that has its own counter and its own cleaner registration.
        return new SqliteStoreBuilder(newHandle);
    }

    /**
     * Follows the same counted-call pattern as journalSizeLimit_ExVfyTY, with the byte array
     * lowered through the optional byte-array converter.
     */
    public final SqliteStoreBuilder key(byte[] passphrase) {
        long newHandle;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Path$$ExternalSyntheticBUOutline0.m$1("SqliteStoreBuilder object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("SqliteStoreBuilder call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    newHandle = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_key(clonedHandle, FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(FfiConverterOptionalByteArray.INSTANCE, passphrase), uniffiRustCallStatus);
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    break;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0 && cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
        }
        return new SqliteStoreBuilder(newHandle);
    }

    /**
     * Follows the same pattern again, with the String lowered through the optional-string
     * converter.
     */
    public final SqliteStoreBuilder passphrase(String passphrase) {
        long newHandle;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0) {
                Path$$ExternalSyntheticBUOutline0.m$1("SqliteStoreBuilder object has already been destroyed");
                return null;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("SqliteStoreBuilder call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, count + 1)) {
                try {
                    long clonedHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler uniffiNullRustCallStatusErrorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                    newHandle = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_passphrase(clonedHandle, FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(FfiConverterOptionalString.INSTANCE, passphrase), uniffiRustCallStatus);
                    Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(uniffiNullRustCallStatusErrorHandler, uniffiRustCallStatus);
                    break;
                } finally {
                    if (this.callCounter.decrementAndGet() == 0 && cleanable != null) {
                        cleanable.clean();
                    }
                }
            }
        }
        return new SqliteStoreBuilder(newHandle);
    }

    /**
     * Each setter calls this inside its counted section. A handle of 0 raises InternalException,
     * and any failure is passed on unchanged through rethrow.
     */
    public final long uniffiCloneHandle() {
        try {
            long handle = this.handle;
            if (handle != 0) {
                UniffiRustCallStatus uniffiRustCallStatus = new UniffiRustCallStatus();
                long clonedHandle = UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_clone_sqlitestorebuilder(handle, uniffiRustCallStatus);
                Matrix_sdk_ffiKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, uniffiRustCallStatus);
                return clonedHandle;
            }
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
