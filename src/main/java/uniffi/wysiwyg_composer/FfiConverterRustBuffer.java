package uniffi.wysiwyg_composer;

import java.nio.ByteBuffer;

/**
 * Converts a value to and from its layout in a RustBuffer: read and write move it through a byte
 * buffer, and allocationSize bounds how many bytes write fills.
 */
public interface FfiConverterRustBuffer<KotlinType> {
    KotlinType read(ByteBuffer buf);

    long allocationSize_I7RO_PI(KotlinType value);

    void write(KotlinType value, ByteBuffer buf);

    default KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    default KotlinType lift(RustBuffer.ByValue value) {
        return DefaultImpls.lift(this, value);
    }

    default RustBuffer.ByValue lower(KotlinType value) {
        return DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    final class DefaultImpls {
        public static <T> T lift(FfiConverterRustBuffer converter, RustBuffer.ByValue value) {
            return (T) converter.liftFromRustBuffer(value);
        }

        /** Reads the whole buffer, then frees it. */
        public static <T> T liftFromRustBuffer(FfiConverterRustBuffer converter, RustBuffer.ByValue rbuf) {
            ByteBuffer buf = rbuf.asByteBuffer();
            try {
                Object item = converter.read(buf);
                if (buf.hasRemaining()) {
                    throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
                }
                return (T) item;
            } finally {
                RustBuffer.Companion.free$library_release(rbuf);
            }
        }

        /** Allocates what allocationSize asks for; len is then set to what write filled. */
        public static RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer converter, Object value) {
            RustBuffer.ByValue rbuf = RustBuffer.Companion.alloc_VKZWuLQ$library_release(converter.allocationSize_I7RO_PI(value));
            ByteBuffer buf = rbuf.asByteBuffer();
            converter.write(value, buf);
            rbuf.len = buf.position();
            return rbuf;
        }
    }
}
