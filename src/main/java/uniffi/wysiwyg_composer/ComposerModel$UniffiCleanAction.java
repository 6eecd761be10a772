/*
 * A Runnable that frees one native object when run. Any classId other than 0 takes the
 * ComposerUpdate free function. Afterwards the status is checked with the handler for calls that
 * declare no error, so an error or panic status surfaces as InternalException.
 */
package uniffi.wysiwyg_composer;

/** Frees a native object by its handle: a ComposerModel's for classId 0, a ComposerUpdate's for 1. */
public final class ComposerModel$UniffiCleanAction implements Runnable {
    private final long handle;
    private final int classId;

    public ComposerModel$UniffiCleanAction(long handle, int classId) {
        this.handle = handle;
        this.classId = classId;
    }

    @Override
    public void run() {
        UniffiRustCallStatus status = new UniffiRustCallStatus();
        if (classId == 0) {
            UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_free_composermodel(handle, status);
        } else {
            UniffiLib.INSTANCE.uniffi_uniffi_wysiwyg_composer_fn_free_composerupdate(handle, status);
        }
        Wysiwyg_composerKt._access$uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler.INSTANCE, status);
    }
}
