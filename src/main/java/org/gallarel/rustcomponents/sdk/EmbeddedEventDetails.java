/*
 * Frees whatever an embedded event's details hold when it is destroyed, choosing by subtype which
 * fields to pass to Disposable$Companion.destroy.
 */
package org.gallarel.rustcomponents.sdk;

import coil3.decode.DecodeUtils$$ExternalSyntheticBUOutline0;

public abstract class EmbeddedEventDetails implements Disposable {
    @Override
    public final void destroy() {
        // Unavailable and Pending carry nothing to free, so they leave the method without any
        // call.
        if (!(this instanceof EmbeddedEventDetails$Unavailable)) {
            if (this instanceof EmbeddedEventDetails$Pending) {
            } else if (this instanceof EmbeddedEventDetails$Ready) {
                // The unsigned timestamp is boxed so it can be passed together with the object
                // fields.
                Disposable$Companion.destroy(((EmbeddedEventDetails$Ready) this).getContent(), ((EmbeddedEventDetails$Ready) this).getSender(), ((EmbeddedEventDetails$Ready) this).getSenderProfile(), Long.valueOf(((EmbeddedEventDetails$Ready) this).getTimestamp_s_VKNKU()), ((EmbeddedEventDetails$Ready) this).getEventOrTransactionId());
            } else if (this instanceof EmbeddedEventDetails$Error) {
                Disposable$Companion.destroy(((EmbeddedEventDetails$Error) this).getMessage());
            } else {
                DecodeUtils$$ExternalSyntheticBUOutline0.m();
            }
        }
    }
}
