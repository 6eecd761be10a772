package uniffi.wysiwyg_composer;

import coil3.decode.DecodeUtils$$ExternalSyntheticBUOutline0;

import com.posthog.PostHog$$ExternalSyntheticLambda1;

import java.nio.ByteBuffer;

import kotlin.text.Charsets;

/**
 * Outer tag 1 is Keep, with no payload. Tag 2 is Update, followed by a LinkAction in the layout
 * FfiConverterTypeLinkAction uses.
 */
public final class FfiConverterTypeLinkActionUpdate implements FfiConverterRustBuffer {
    public static final FfiConverterTypeLinkActionUpdate INSTANCE = new FfiConverterTypeLinkActionUpdate();

    @Override
    public Object read(ByteBuffer buf) {
        int ordinal = buf.getInt();
        // Keep is tag 1; any tag other than 1 or 2 is invalid.
        if (ordinal != 1) {
            if (ordinal == 2) {
                LinkAction action;
                // Repeats the tag mapping of FfiConverterTypeLinkAction.read; both must change
                // together.
                switch (buf.getInt()) {
                    case 1:
                        action = LinkAction.CreateWithText.INSTANCE;
                        break;
                    case 2:
                        action = LinkAction.Create.INSTANCE;
                        break;
                    case 3:
                        byte[] bytes = new byte[buf.getInt()];
                        buf.get(bytes);
                        action = new LinkAction.Edit(new String(bytes, Charsets.UTF_8));
                        break;
                    case 4:
                        action = LinkAction.Disabled.INSTANCE;
                        break;
                    default:
                        PostHog$$ExternalSyntheticLambda1.m$1("invalid enum value, something is very wrong!!");
                        // An invalid inner tag stops decoding before any Update is built.
                        return null;
                }
                return new LinkActionUpdate.Update(action);
            }
            PostHog$$ExternalSyntheticLambda1.m$1("invalid enum value, something is very wrong!!");
            return null;
        }
        return LinkActionUpdate.Keep.INSTANCE;
    }

    @Override
    public Object liftFromRustBuffer(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer.DefaultImpls.liftFromRustBuffer(this, value);
    }

    @Override
    public long allocationSize_I7RO_PI(Object o) {
        LinkActionUpdate value = (LinkActionUpdate) o;
        if (value instanceof LinkActionUpdate.Keep) {
            return 4L;
        }
        if (value instanceof LinkActionUpdate.Update) {
            LinkAction linkAction = ((LinkActionUpdate.Update) value).getLinkAction();
            long actionSize;
            // Mirrors FfiConverterTypeLinkAction's sizes; keep the two in step.
            if (linkAction instanceof LinkAction.CreateWithText || linkAction instanceof LinkAction.Create) {
                actionSize = 4L;
            } else if (linkAction instanceof LinkAction.Edit) {
                actionSize = ((LinkAction.Edit) linkAction).getUrl().length() * 3L + 8L;
            } else if (linkAction instanceof LinkAction.Disabled) {
                actionSize = 4L;
            } else {
                DecodeUtils$$ExternalSyntheticBUOutline0.m();
                return 0L;
            }
            // Adds 4 for the outer tag. Example: an Update holding Edit with a 10-char URL gives
            // 10*3+8+4 = 42.
            return actionSize + 4L;
        } else {
            DecodeUtils$$ExternalSyntheticBUOutline0.m();
            return 0L;
        }
    }

    @Override
    public void write(Object o, ByteBuffer buf) {
        LinkActionUpdate value = (LinkActionUpdate) o;
        if (value instanceof LinkActionUpdate.Keep) {
            buf.putInt(1);
        } else {
            if (value instanceof LinkActionUpdate.Update) {
                buf.putInt(2);
                // Uses the shared static writer, so the inner tags match read() above.
                FfiConverterTypeLinkAction.write(((LinkActionUpdate.Update) value).getLinkAction(), buf);
            } else {
                DecodeUtils$$ExternalSyntheticBUOutline0.m();
            }
        }
    }
}
