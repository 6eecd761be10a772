package uniffi.wysiwyg_composer;

/** Lifts the DomCreationException that a failed call reports in its status. */
public final class DomCreationException$ErrorHandler implements UniffiRustCallStatusErrorHandler<DomCreationException> {
    @Override
    public DomCreationException lift(RustBuffer.ByValue error_buf) {
        return FfiConverterRustBuffer.DefaultImpls.lift(FfiConverterTypeDomCreationError.INSTANCE, error_buf);
    }
}
