/*
 * Releases the native-side payload of a batch notification outcome: destroy() checks which subtype
 * this is and destroys either the Ok status or the Error message.
 */
package org.gallarel.rustcomponents.sdk;

import coil3.decode.DecodeUtils$$ExternalSyntheticBUOutline0;

public abstract class BatchNotificationResult implements Disposable {
    @Override
    public final void destroy() {
        if (this instanceof BatchNotificationResult$Ok) {
            Disposable$Companion.destroy(((BatchNotificationResult$Ok) this).getStatus());
            return;
        }
        if (this instanceof BatchNotificationResult$Error) {
            Disposable$Companion.destroy(((BatchNotificationResult$Error) this).getMessage());
            return;
        }
        // Any subtype other than Ok or Error falls through to this fallback call.
        DecodeUtils$$ExternalSyntheticBUOutline0.m();
    }
}
