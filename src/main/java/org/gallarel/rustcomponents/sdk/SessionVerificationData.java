/*
 * Releases the native-backed contents of a verification payload by checking which concrete
 * subclass this object is. An Emojis instance disposes its emojis and its indices, a Decimals
 * instance disposes its values, and any other subclass goes to a fallback helper.
 */
package org.gallarel.rustcomponents.sdk;

import coil3.decode.DecodeUtils$$ExternalSyntheticBUOutline0;

public abstract class SessionVerificationData implements Disposable {
    @Override // org.gallarel.rustcomponents.sdk.Disposable
    public final void destroy() {
        if (this instanceof SessionVerificationData$Emojis) {
            // Both parts go into one array so that a single Disposable$Companion.destroy call
            // handles them.
            Object[] disposables = new Object[2];
            SessionVerificationData$Emojis emojis = (SessionVerificationData$Emojis) this;
            disposables[0] = emojis.getEmojis();
            disposables[1] = emojis.getIndices();
            Disposable$Companion.destroy(disposables);
            return;
        }
        if (this instanceof SessionVerificationData$Decimals) {
            Disposable$Companion.destroy(((SessionVerificationData$Decimals) this).getValues());
            return;
        }
        DecodeUtils$$ExternalSyntheticBUOutline0.m();
    }
}
