package uniffi.wysiwyg_composer;

import coil3.decode.DecodeUtils$$ExternalSyntheticBUOutline0;

import com.posthog.PostHog$$ExternalSyntheticLambda1;

import java.nio.ByteBuffer;

/**
 * Each error is a single 4-byte tag: 1 for HtmlParseException, 2 for MarkdownParseException. No
 * payload follows.
 */
public final class FfiConverterTypeDomCreationError implements FfiConverterRustBuffer {
    public static final FfiConverterTypeDomCreationError INSTANCE = new FfiConverterTypeDomCreationError();

    @Override
    public Object read(ByteBuffer buf) {
        // Tags start at 1; 0 and every other value fall through to default.
        switch (buf.getInt()) {
            case 1:
                return new DomCreationException.HtmlParseException();
            case 2:
                return new DomCreationException.MarkdownParseException();
            default:
                PostHog$$ExternalSyntheticLambda1.m$1("invalid error enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        DomCreationException value = (DomCreationException) o;
        if (value instanceof DomCreationException.HtmlParseException) {
            // Only the tag is written, so both variants take 4 bytes.
            return 4L;
        } else {
            if (value instanceof DomCreationException.MarkdownParseException) {
                return 4L;
            } else {
                DecodeUtils$$ExternalSyntheticBUOutline0.m();
                return 0L;
            }
        }
    }

    @Override
    public void write(Object o, ByteBuffer buf) {
        DomCreationException value = (DomCreationException) o;
        if (value instanceof DomCreationException.HtmlParseException) {
            // These tag numbers must match read().
            buf.putInt(1);
        } else {
            if (value instanceof DomCreationException.MarkdownParseException) {
                buf.putInt(2);
            } else {
                DecodeUtils$$ExternalSyntheticBUOutline0.m();
            }
        }
    }
}
