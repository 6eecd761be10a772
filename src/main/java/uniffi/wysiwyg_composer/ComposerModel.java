/*
 * Wraps one native composer object, identified by a long handle, and exposes each of its editing
 * and query operations as a Java method that forwards to a matching UniffiLib function. Every
 * forwarding method follows the same pattern: it takes a reference on callCounter in a
 * compare-and-set loop, passes a fresh clone of the handle and a new call status to the native
 * function, checks the status, and releases the reference in a finally block. destroy() and
 * close() drop the reference the object holds for itself. The cleaner registered in the
 * constructor is run by whichever release brings the count to zero, so cleanup waits for calls
 * still in flight. Results come back either as a long wrapped in a ComposerUpdate, or as a
 * RustBuffer that is decoded into a String or lifted into a map, LinkAction or MentionsState.
 */
package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharacterCodingException;
import java.nio.charset.CharsetEncoder;
import java.nio.charset.CodingErrorAction;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.collections.EmptyList;
import kotlin.text.Charsets;

import okio.Path$$ExternalSyntheticBUOutline0;

/**
 * Because it implements AutoCloseable, a try-with-resources block ends by calling close(), which
 * releases the object's own reference. Any method called after that finds a count of zero and
 * takes the destroyed path.
 */
public final class ComposerModel implements AutoCloseable, ComposerModelInterface {
    /**
     * Flips from false to true exactly once. This keeps repeated destroy() or close() calls from
     * decrementing callCounter more than once and cutting short calls that are still running.
     */
    private final AtomicBoolean wasDestroyed = new AtomicBoolean(false);
    /**
     * Reference count shared by the object itself and every running call. It starts at 1 for the
     * object's own reference, each call adds 1 for its duration, and destroy() removes the initial
     * 1. For example, an idle live object holds 1, two concurrent calls raise it to 3, and it
     * falls back to 1 when both finish.
     */
    private final AtomicLong callCounter = new AtomicLong(1);
    /**
     * Raw native handle received at construction. Methods never pass it to the native side
     * directly; they pass a clone from uniffiCloneHandle(). A value of 0 makes uniffiCloneHandle()
     * throw.
     */
    private final long handle;
    /**
     * Registration returned by the cleaner. Both destroy() and the per-call finally blocks call
     * clean() on it once the count reaches zero.
     */
    private final UniffiCleaner$Cleanable cleanable;

    /**
     * Registers this instance with the shared cleaner. The clean action is built from the handle
     * value (plus a constant second argument) rather than from this, so the action does not hold a
     * reference back to the object it cleans up after.
     */
    public ComposerModel(long handle) {
        this.handle = handle;
        cleanable = UniffiLib.getCLEANER$library_release().register(this, new ComposerModel$UniffiCleanAction(handle, 0));
    }

    /**
     * Asks the native library for a second handle to the same object and returns it. Every
     * forwarding method calls this while it holds its counter reference, and passes the clone to
     * the native method instead of the stored handle.
     */
    public final long uniffiCloneHandle() {
        {
            try {
                // A zero handle has no native object behind it, so the check fails fast with
                // InternalException before any native call is made.
                if (handle == 0L) {
                    throw new InternalException("uniffiCloneHandle() called on NoHandle object");
                }
                final UniffiRustCallStatus _status = new UniffiRustCallStatus();
                // The status object is filled in by the native call; its contents are only
                // examined in the next step.
                long _reval = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_clone_composermodel(handle, _status);
                // The status is checked with the null error handler, the same one most forwarding
                // methods use, before the cloned value is returned.
                Wysiwyg_composerKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, _status);
                return _reval;
            } catch (Throwable thrown) {
                // Every throwable, including the InternalException above, is rethrown unchanged
                // rather than wrapped. rethrow() only exists so the compiler accepts throwing it
                // from a method with no throws clause.
                throw rethrow(thrown);
            }
        }
    }

    @Override
    public final synchronized void close() {
        destroy();
    }

    /**
     * Releases the object's own reference. If no call is running, the count goes from 1 to 0 here
     * and clean() runs immediately. If a call is in flight, say at count 2, destroy() only lowers
     * it to 1, and that call's finally block later takes it to 0 and runs the cleanup instead.
     */
    public final void destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // The field is copied into a local before the null check and the call to clean().
                UniffiCleaner$Cleanable cleanable = this.cleanable;
                if (cleanable != null) {
                    cleanable.clean();
                }
            }
        }
    }

    /**
     * Throws any Throwable, checked or not, without declaring it. The cast to T is unchecked, and
     * because T is inferred as an unchecked type at the call site, the compiler raises no
     * checked-exception error. The RuntimeException return type is never produced; it only lets
     * callers write "throw rethrow(x)".
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    /**
     * Returns the native action-state table as a Map from ComposerAction to ActionState. The
     * returned RustBuffer is lifted through the map converter only after the counter reference has
     * been released.
     */
    public final Map<ComposerAction, ActionState> actionStates() {
        // Read once so that the finally block and the zero check refer to the same registration
        // for the whole call.
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        // Each call holds a reference on the call counter; a count of zero means the object was destroyed.
        while (true) {
            // Snapshot of the count. If another thread changes it before the compare-and-set
            // below, that CAS fails and the loop reads again.
            long count = this.callCounter.get();
            // Zero means destroy() has run and the last call has finished, so no new reference may
            // be taken; the loop exits to the destroyed path.
            if (count == 0L) {
                break;
            }
            // Incrementing at Long.MAX_VALUE would wrap the count to a negative number. The
            // message is passed to m$1 instead, and null is returned only if that call returns.
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            // Takes the reference only if the count is still the value just read. For example, at
            // count 1 the CAS sets 2, and the call proceeds with the object guaranteed not to be
            // cleaned until this reference is released.
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue returnValue;
                try {
                    // The clone is taken inside the try, so if it throws (for example, on a zero
                    // handle) the finally block still gives the reference back.
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_action_states(cloneHandle, status);
                    // Checked before the finally runs, so a failed status still releases the
                    // counter reference on its way out.
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    // Gives back this call's reference. If destroy() ran while the call was in
                    // flight, this decrement is the one that reaches zero, and the cleanup runs
                    // here rather than in destroy().
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                // Lifting happens outside the try, after the reference is released, so it works
                // only on the returned buffer and no longer touches the native object.
                return FfiConverterRustBuffer.DefaultImpls.lift(FfiConverterMapTypeComposerActionTypeActionState.INSTANCE, returnValue);
            }
        }
        // Reached only through the break on a zero count. The message goes to m$1, and null is
        // returned if that call returns.
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards a backspace to the native model. The native function returns a long, which is
     * wrapped in a new ComposerUpdate without further checks.
     */
    public final ComposerUpdate backspace() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Only the cloned handle and the status are passed; backspace takes no Java
                    // arguments.
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_backspace(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Same reference-counted forwarding as backspace(), calling the native bold function and
     * wrapping its long result in a ComposerUpdate.
     */
    public final ComposerUpdate bold() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_bold(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native code_block function. Takes no arguments and returns its long result
     * wrapped in a ComposerUpdate.
     */
    public final ComposerUpdate codeBlock() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_code_block(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native delete function. Apart from the native symbol, the counter handling
     * and result wrapping match backspace().
     */
    public final ComposerUpdate delete() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Passes the two int offsets to the native delete_in function unchanged, in the same order. No
     * range or ordering check is made on the Java side, so start greater than end, or negative
     * values, reach the native code as given.
     */
    public final ComposerUpdate deleteIn_feOb9K0(int startUtf16Codeunit, int endUtf16Codeunit) {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_delete_in(cloneHandle, startUtf16Codeunit, endUtf16Codeunit, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native enter function and wraps the returned long in a ComposerUpdate.
     */
    public final ComposerUpdate enter() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_enter(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Returns the content as HTML. The native function returns a RustBuffer holding UTF-8 bytes,
     * which is copied into a Java array and decoded here rather than through a converter.
     */
    public final String getContentAsHtml() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_html(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                try {
                    // The array is sized by casting the buffer's long len to int. For example, a
                    // len of 12 yields a 12-byte array that the next two steps fill from the
                    // buffer's direct view.
                    byte[] data = new byte[(int)returnValue.len];
                    ByteBuffer buffer = returnValue.asByteBuffer();
                    buffer.get(data);
                    // Decoding uses Kotlin's UTF-8 charset constant. The String constructor
                    // replaces invalid byte sequences rather than throwing.
                    return new String(data, Charsets.UTF_8);
                } finally {
                    // The native buffer is freed in a finally block, so it is released even if the
                    // copy or decode throws. This happens after the counter reference was already
                    // dropped.
                    RustBuffer.Companion.free$library_release(returnValue);
                }
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Same copy-decode-free sequence as getContentAsHtml(), but reads the buffer returned by the
     * native get_content_as_markdown function.
     */
    public final String getContentAsMarkdown() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_markdown(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                try {
                    byte[] data = new byte[(int)returnValue.len];
                    ByteBuffer buffer = returnValue.asByteBuffer();
                    buffer.get(data);
                    return new String(data, Charsets.UTF_8);
                } finally {
                    RustBuffer.Companion.free$library_release(returnValue);
                }
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Returns the content as message HTML. The native function returns a RustBuffer that is
     * decoded as UTF-8 and then freed in the inner finally block.
     */
    public final String getContentAsMessageHtml() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_html(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                try {
                    byte[] data = new byte[(int)returnValue.len];
                    ByteBuffer buffer = returnValue.asByteBuffer();
                    buffer.get(data);
                    return new String(data, Charsets.UTF_8);
                } finally {
                    RustBuffer.Companion.free$library_release(returnValue);
                }
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Message-markdown variant of the string getters. Like the others, it returns null only when
     * the counter is zero or about to overflow and m$1 returns.
     */
    public final String getContentAsMessageMarkdown() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_message_markdown(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                try {
                    byte[] data = new byte[(int)returnValue.len];
                    ByteBuffer buffer = returnValue.asByteBuffer();
                    buffer.get(data);
                    return new String(data, Charsets.UTF_8);
                } finally {
                    RustBuffer.Companion.free$library_release(returnValue);
                }
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Returns the content as plain text, read from the RustBuffer returned by the native
     * get_content_as_plain_text function.
     */
    public final String getContentAsPlainText() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_content_as_plain_text(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                try {
                    // An empty native buffer (len 0) yields a zero-length array and therefore an
                    // empty string, not null.
                    byte[] data = new byte[(int)returnValue.len];
                    ByteBuffer buffer = returnValue.asByteBuffer();
                    buffer.get(data);
                    return new String(data, Charsets.UTF_8);
                } finally {
                    RustBuffer.Companion.free$library_release(returnValue);
                }
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Returns the native link action, lifted from the returned RustBuffer by
     * FfiConverterTypeLinkAction once the counter reference is released.
     */
    public final LinkAction getLinkAction() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_link_action(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return FfiConverterRustBuffer.DefaultImpls.lift(FfiConverterTypeLinkAction.INSTANCE, returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Returns the native mentions state, lifted from its RustBuffer by
     * FfiConverterTypeMentionsState after the finally block has run.
     */
    public final MentionsState getMentionsState() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                RustBuffer.ByValue returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_get_mentions_state(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return FfiConverterRustBuffer.DefaultImpls.lift(FfiConverterTypeMentionsState.INSTANCE, returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native indent function and wraps its long result in a ComposerUpdate.
     */
    public final ComposerUpdate indent() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_indent(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native inline_code function. Takes no arguments and returns a
     * ComposerUpdate.
     */
    public final ComposerUpdate inlineCode() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_inline_code(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * The suggestion pattern is lowered into a RustBuffer inside the argument list, so the
     * conversion runs after the handle clone and within the try block.
     */
    public final ComposerUpdate insertAtRoomMentionAtSuggestion(SuggestionPattern suggestionPattern) {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Argument order is cloned handle, lowered pattern, then status.
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_at_room_mention_at_suggestion(cloneHandle, FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(FfiConverterTypeSuggestionPattern.INSTANCE, suggestionPattern), status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Inserts a mention built from url and text at the given suggestion. The attribute list sent
     * to the native side is always empty; the method has no parameter for it.
     */
    public final ComposerUpdate insertMentionAtSuggestion(String url, String text, SuggestionPattern suggestionPattern) {
        // Kotlin's shared empty list is lowered as the attribute sequence argument on every call.
        EmptyList emptyList = EmptyList.INSTANCE;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        // getClass() is called only for its implicit null check. A null text therefore throws
        // NullPointerException before any counter reference is taken. url gets no such early
        // check.
        text.getClass();
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // Each string goes through FfiConverterString.lower, and the pattern and empty
                    // attribute list through the RustBuffer converters. All of these run after
                    // cloneHandle has been obtained, in argument order.
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_insert_mention_at_suggestion(cloneHandle, FfiConverterString.lower(url), FfiConverterString.lower(text), FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(FfiConverterTypeSuggestionPattern.INSTANCE, suggestionPattern), FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(FfiConverterSequenceTypeAttribute.INSTANCE, emptyList), status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native italic function and wraps its long result in a ComposerUpdate.
     */
    public final ComposerUpdate italic() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_italic(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native ordered_list function; the only input is the cloned handle.
     */
    public final ComposerUpdate orderedList() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_ordered_list(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native quote function. It shares the counter loop, overflow guard and
     * destroyed path with the other no-argument methods.
     */
    public final ComposerUpdate quote() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_quote(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native redo function and returns its long result as a ComposerUpdate.
     */
    public final ComposerUpdate redo() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_redo(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native remove_links function. Takes no arguments and returns a
     * ComposerUpdate.
     */
    public final ComposerUpdate removeLinks() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_remove_links(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Replaces text using a UTF-8 encoding done inline with a CharsetEncoder rather than
     * FfiConverterString. Because of that, encoding errors surface as the declared
     * CharacterCodingException.
     */
    public final ComposerUpdate replaceText(String newText) throws CharacterCodingException {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        // Null check only. A null newText throws NullPointerException here, before the counter
        // loop starts.
        newText.getClass();
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // A fresh encoder is created for each call, because CharsetEncoder instances
                    // are stateful and must not be shared between threads.
                    CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
                    // With REPORT set, input that cannot be encoded, such as a lone UTF-16
                    // surrogate, makes encode() throw MalformedInputException (a
                    // CharacterCodingException). The finally block still releases the counter
                    // reference.
                    encoder.onMalformedInput(CodingErrorAction.REPORT);
                    ByteBuffer encoded = encoder.encode(CharBuffer.wrap(newText));
                    // The native buffer is allocated with exactly the encoded byte count. For
                    // example, "é" encodes to 2 bytes, so a 2-byte buffer is requested, and put()
                    // copies them in.
                    RustBuffer.ByValue textBuffer = RustBuffer.Companion.alloc_VKZWuLQ$library_release(encoded.limit());
                    textBuffer.asByteBuffer().put(encoded);
                    // The clone is taken only after encoding succeeds, so malformed text never
                    // leads to a clone-handle request.
                    long cloneHandle = uniffiCloneHandle();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text(cloneHandle, textBuffer, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Same inline encoding as replaceText(). The native function receives the text buffer first
     * and then start and end, while the Java parameters list start and end first.
     */
    public final ComposerUpdate replaceTextIn_BltQuoY(int start, int end, String newText) throws CharacterCodingException {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        newText.getClass();
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
                    encoder.onMalformedInput(CodingErrorAction.REPORT);
                    ByteBuffer encoded = encoder.encode(CharBuffer.wrap(newText));
                    RustBuffer.ByValue textBuffer = RustBuffer.Companion.alloc_VKZWuLQ$library_release(encoded.limit());
                    textBuffer.asByteBuffer().put(encoded);
                    long cloneHandle = uniffiCloneHandle();
                    // start and end are passed as plain ints with no Java-side validation.
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_in(cloneHandle, textBuffer, start, end, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Replaces the text matched by a suggestion. After the encoded text and the lowered pattern, a
     * constant byte 1 is passed as a further argument.
     */
    public final ComposerUpdate replaceTextSuggestion(String newText, SuggestionPattern suggestionPattern)
            throws CharacterCodingException {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        // Null check on newText only; suggestionPattern is not checked here.
        newText.getClass();
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
                    encoder.onMalformedInput(CodingErrorAction.REPORT);
                    ByteBuffer encoded = encoder.encode(CharBuffer.wrap(newText));
                    RustBuffer.ByValue textBuffer = RustBuffer.Companion.alloc_VKZWuLQ$library_release(encoded.limit());
                    textBuffer.asByteBuffer().put(encoded);
                    long cloneHandle = uniffiCloneHandle();
                    // The pattern is lowered inside the argument list, after the clone was taken a
                    // line earlier.
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_replace_text_suggestion(cloneHandle, textBuffer, FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(FfiConverterTypeSuggestionPattern.INSTANCE, suggestionPattern), (byte) 1, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Passes start and end straight to the native select function and returns the resulting
     * ComposerUpdate.
     */
    public final ComposerUpdate select_feOb9K0(int start, int end) {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_select(cloneHandle, start, end, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Loads content from HTML. Unlike the other methods, the call status is checked with
     * DomCreationException's error handler, so native failures are routed through that handler
     * instead of the null one.
     */
    public final ComposerUpdate setContentFromHtml(String html) throws CharacterCodingException {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    // The handler is chosen before encoding, but it is first used only after the
                    // native call returns.
                    DomCreationException$ErrorHandler errorHandler = DomCreationException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
                    encoder.onMalformedInput(CodingErrorAction.REPORT);
                    // There is no getClass() check here. A null html throws NullPointerException
                    // from CharBuffer.wrap inside the try, so the reference is still released.
                    ByteBuffer encoded = encoder.encode(CharBuffer.wrap(html));
                    RustBuffer.ByValue textBuffer = RustBuffer.Companion.alloc_VKZWuLQ$library_release(encoded.limit());
                    textBuffer.asByteBuffer().put(encoded);
                    long cloneHandle = uniffiCloneHandle();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_html(cloneHandle, textBuffer, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Markdown counterpart of setContentFromHtml(), also checking the status with
     * DomCreationException's handler. Input is UTF-8 encoded inline with malformed input reported
     * as CharacterCodingException.
     */
    public final ComposerUpdate setContentFromMarkdown(String markdown) throws CharacterCodingException {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    DomCreationException$ErrorHandler errorHandler = DomCreationException.ErrorHandler;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
                    encoder.onMalformedInput(CodingErrorAction.REPORT);
                    ByteBuffer encoded = encoder.encode(CharBuffer.wrap(markdown));
                    RustBuffer.ByValue textBuffer = RustBuffer.Companion.alloc_VKZWuLQ$library_release(encoded.limit());
                    textBuffer.asByteBuffer().put(encoded);
                    long cloneHandle = uniffiCloneHandle();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_content_from_markdown(cloneHandle, textBuffer, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Sets a link from url alone. The url is encoded inline, as in replaceText(), and is followed
     * by an always-empty attribute sequence.
     */
    public final ComposerUpdate setLink(String url) throws CharacterCodingException {
        EmptyList emptyList = EmptyList.INSTANCE;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    CharsetEncoder encoder = Charsets.UTF_8.newEncoder();
                    encoder.onMalformedInput(CodingErrorAction.REPORT);
                    // A null url throws NullPointerException here, inside the try, and the finally
                    // block releases the reference.
                    ByteBuffer encoded = encoder.encode(CharBuffer.wrap(url));
                    RustBuffer.ByValue urlBuffer = RustBuffer.Companion.alloc_VKZWuLQ$library_release(encoded.limit());
                    urlBuffer.asByteBuffer().put(encoded);
                    long cloneHandle = uniffiCloneHandle();
                    // Argument order is cloned handle, url buffer, empty attributes, then status.
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link(cloneHandle, urlBuffer, FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(FfiConverterSequenceTypeAttribute.INSTANCE, emptyList), status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Unlike setLink(), both strings are lowered through FfiConverterString rather than an inline
     * encoder, so this method declares no CharacterCodingException. The attribute list is again
     * the empty list.
     */
    public final ComposerUpdate setLinkWithText(String url, String text) {
        EmptyList emptyList = EmptyList.INSTANCE;
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    // The clone is obtained before either string is lowered, and both lowerings
                    // run inside the try.
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_set_link_with_text(cloneHandle, FfiConverterString.lower(url), FfiConverterString.lower(text), FfiConverterRustBuffer.DefaultImpls.lowerIntoRustBuffer(FfiConverterSequenceTypeAttribute.INSTANCE, emptyList), status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native strike_through function and wraps its long result in a
     * ComposerUpdate.
     */
    public final ComposerUpdate strikeThrough() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_strike_through(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native underline function; the counter handling is the same as in bold() and
     * italic().
     */
    public final ComposerUpdate underline() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_underline(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native undo function and returns the resulting ComposerUpdate.
     */
    public final ComposerUpdate undo() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_undo(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native unindent function. It follows the same counter and cleanup rules as
     * indent().
     */
    public final ComposerUpdate unindent() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unindent(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

    /**
     * Forwards to the native unordered_list function. Like every method here, it returns null only
     * on the overflow or destroyed paths, and only if m$1 returns.
     */
    public final ComposerUpdate unorderedList() {
        UniffiCleaner$Cleanable cleanable = this.cleanable;
        while (true) {
            long count = this.callCounter.get();
            if (count == 0L) {
                break;
            }
            if (count == Long.MAX_VALUE) {
                Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel call counter would overflow");
                return null;
            }
            if (this.callCounter.compareAndSet(count, 1L + count)) {
                long returnValue;
                try {
                    long cloneHandle = uniffiCloneHandle();
                    UniffiNullRustCallStatusErrorHandler errorHandler = UniffiNullRustCallStatusErrorHandler.INSTANCE;
                    UniffiRustCallStatus status = new UniffiRustCallStatus();
                    returnValue = UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_method_composermodel_unordered_list(cloneHandle, status);
                    Wysiwyg_composerKt._access$uniffiCheckCallStatus(errorHandler, status);
                } finally {
                    if (this.callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean();
                    }
                }
                return new ComposerUpdate(returnValue);
            }
        }
        Path$$ExternalSyntheticBUOutline0.m$1("ComposerModel object has already been destroyed");
        return null;
    }

}
