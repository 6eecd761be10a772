package uniffi.wysiwyg_composer;

import coil3.decode.DecodeUtils$$ExternalSyntheticBUOutline0;

import com.posthog.PostHog$$ExternalSyntheticLambda1;
import com.posthog.PostHog$$ExternalSyntheticOutline0;

import java.nio.ByteBuffer;
import java.nio.charset.CodingErrorAction;

import kotlin.text.Charsets;

/**
 * A 4-byte tag from 1 to 4. Only Edit (3) carries data: its URL as a length-prefixed UTF-8 string.
 */
public final class FfiConverterTypeLinkAction implements FfiConverterRustBuffer {
    public static final FfiConverterTypeLinkAction INSTANCE = new FfiConverterTypeLinkAction();

    @Override
    public Object read(ByteBuffer buf) {
        switch (buf.getInt()) {
            case 1:
                return LinkAction.CreateWithText.INSTANCE;
            case 2:
                return LinkAction.Create.INSTANCE;
            case 3:
                // The prefix counts bytes of the URL, not chars.
                byte[] bytes = new byte[buf.getInt()];
                buf.get(bytes);
                return new LinkAction.Edit(new String(bytes, Charsets.UTF_8));
            case 4:
                return LinkAction.Disabled.INSTANCE;
            default:
                PostHog$$ExternalSyntheticLambda1.m$1("invalid enum value, something is very wrong!!");
                return null;
        }
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        LinkAction value = (LinkAction) o;
        if (value instanceof LinkAction.CreateWithText) {
            return 4L;
        } else {
            if (value instanceof LinkAction.Create) {
                return 4L;
            } else {
                // Example: a 10-char URL is estimated at 10*3+8 = 38 bytes.
                if (value instanceof LinkAction.Edit) {
                    // Tag, length prefix and up to three bytes per char of the URL.
                    return ((LinkAction.Edit) value).getUrl().length() * 3L + 8L;
                } else {
                    if (value instanceof LinkAction.Disabled) {
                        return 4L;
                    }
                    DecodeUtils$$ExternalSyntheticBUOutline0.m();
                    return 0L;
                }
            }
        }
    }

    /**
     * Static so that FfiConverterTypeLinkActionUpdate writes nested actions with the same tags.
     */
    public static void write(LinkAction value, ByteBuffer buf) {
        if (value instanceof LinkAction.CreateWithText) {
            buf.putInt(1);
        } else {
            if (value instanceof LinkAction.Create) {
                buf.putInt(2);
            } else {
                if (value instanceof LinkAction.Edit) {
                    // The tag goes before the URL bytes, the order in which read() consumes them.
                    buf.putInt(3);
                    String url = ((LinkAction.Edit) value).getUrl();
                    // REPORT makes unmappable characters fail rather than be replaced.
                    ByteBuffer encoded = PostHog$$ExternalSyntheticOutline0.m(Charsets.UTF_8.newEncoder(),
                            CodingErrorAction.REPORT, url);
                    PostHog$$ExternalSyntheticOutline0.m(encoded, buf, encoded);
                } else {
                    if (value instanceof LinkAction.Disabled) {
                        buf.putInt(4);
                    } else {
                        DecodeUtils$$ExternalSyntheticBUOutline0.m();
                    }
                }
            }
        }
    }

    @Override
    public void write(Object o, ByteBuffer buf) {
        write((LinkAction) o, buf);
    }
}
