package uniffi.wysiwyg_composer;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import okio.Path$$ExternalSyntheticBUOutline0;

/**
 * Wraps a native composer update by its handle. The handle is released either by close() or by the
 * last call still running after close(). Each getter below takes a reference, makes one native
 * call and decodes the returned buffer.
 */
public final class ComposerUpdate implements AutoCloseable {
    private final long handle;
    private final UniffiCleaner$Cleanable cleanable;
    /**
     * Makes close() release the owner's reference at most once, so repeated close() calls do
     * nothing.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Starts at one for the owner's reference; every running call holds one more.
     */
    private final AtomicLong callCounter = new AtomicLong(1L);

    public ComposerUpdate(long handle) {
        this.handle = handle;
        // The same cleanable is used by close() and by whichever call finishes last, so the clean
        // action runs from one place.
        this.cleanable = UniffiLib.getCLEANER$library_release().register(this, new ComposerModel$UniffiCleanAction(handle, 1));
    }

    /**
     * Drops the owner's reference; the native object is freed once no call still holds it.
     */
    @Override
    public synchronized void close() {
        // Only the first close() may decrement; a second decrement would drop a reference that a
        // running call still holds.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            long refcnt = this.callCounter.decrementAndGet();
            // Zero means no call is running. Otherwise the last call to finish does the cleanup in
            // its finally block.
            if (refcnt == 0L) {
                var cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * {@code @returns} an instance of [LinkActionUpdate]
     */
    public LinkActionUpdate linkAction() {
        long counter;
        var cleanable = this.cleanable;
        // A reference is taken only while the count is above zero, so no call starts after
        // release. compareAndSet retries if another thread changed the count between the read and
        // the update.
        do {
            counter = this.callCounter.get();
            // Zero means close() ran and every running call has finished.
            if (counter == 0L) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerUpdate object has already been destroyed");
                return null;
            }
            // Keeps the increment from wrapping to a negative count.
            if (counter == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerUpdate call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(counter, counter + 1L));
        RustBuffer.ByValue value;
        try {
            // Each call passes a fresh clone to the native method; this.handle itself is only ever
            // passed to the clone function.
            long clonedHandle = uniffiCloneHandle();
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_link_action(clonedHandle, status);
            // Checks the status the native call filled in before its result is used.
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        } finally {
            // Runs even when the call fails, so the reference taken above is always returned. If
            // close() ran meanwhile, this last release triggers the cleanup.
            long counter2 = this.callCounter.decrementAndGet();
            if (counter2 == 0L) {
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        // Decoding uses only the returned buffer, so it happens after the reference is released.
        return FfiConverterRustBuffer.DefaultImpls.lift(FfiConverterTypeLinkActionUpdate.INSTANCE, value);
    }


    /**
     * {@code @returns} an instance of [MenuAction]
     */
    public MenuAction menuAction() {
        // Same reference protocol as linkAction(); keep all four getters in step.
        long counter;
        var cleanable = this.cleanable;
        do {
            counter = this.callCounter.get();
            if (counter == 0L) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerUpdate object has already been destroyed");
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerUpdate call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(counter, counter + 1L));
        RustBuffer.ByValue value;
        try {
            long clonedHandle = uniffiCloneHandle();
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_action(clonedHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        } finally {
            long counter2 = this.callCounter.decrementAndGet();
            if (counter2 == 0L) {
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return FfiConverterRustBuffer.DefaultImpls.lift(FfiConverterTypeMenuAction.INSTANCE, value);
    }


    /**
     * {@code @returns} an instance of [MenuState]
     */
    public MenuState menuState() {
        // Same reference protocol as linkAction().
        long counter;
        var cleanable = this.cleanable;
        do {
            counter = this.callCounter.get();
            if (counter == 0L) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerUpdate object has already been destroyed");
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerUpdate call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(counter, counter + 1L));
        RustBuffer.ByValue value;
        try {
            long clonedHandle = uniffiCloneHandle();
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_menu_state(clonedHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        } finally {
            long counter2 = this.callCounter.decrementAndGet();
            if (counter2 == 0L) {
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return FfiConverterRustBuffer.DefaultImpls.lift(FfiConverterTypeMenuState.INSTANCE, value);
    }


    /**
     * {@code @returns} an instance of [TextUpdate]
     */
    public TextUpdate textUpdate() {
        // Same reference protocol as linkAction().
        long counter;
        var cleanable = this.cleanable;
        do {
            counter = this.callCounter.get();
            if (counter == 0L) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerUpdate object has already been destroyed");
                return null;
            }
            if (counter == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerUpdate call counter would overflow");
                return null;
            }
        } while (!this.callCounter.compareAndSet(counter, counter + 1L));
        RustBuffer.ByValue value;
        try {
            long clonedHandle = uniffiCloneHandle();
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            value = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composerupdate_text_update(clonedHandle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
        } finally {
            long counter2 = this.callCounter.decrementAndGet();
            if (counter2 == 0L) {
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
        return FfiConverterRustBuffer.DefaultImpls.lift(FfiConverterTypeTextUpdate.INSTANCE, value);
    }


    public long uniffiCloneHandle() {
        try {
            long handle = this.handle;
            // A zero handle has nothing to clone, so it is rejected before any native call.
            if (handle == 0L) {
                throw new InternalException("uniffiCloneHandle() called on NoHandle object");
            }
            UniffiRustCallStatus status = new UniffiRustCallStatus();
            long clonedHandle = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_clone_composerupdate(handle, status);
            Wysiwyg_composerKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
            return clonedHandle;
        } catch (Throwable e) {
            // Rethrows every throwable unchanged, checked ones included.
            throw rethrow(e);
        }
    }

    /**
     * Rethrows any throwable unchecked, so checked Kotlin exceptions pass without a throws clause.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
