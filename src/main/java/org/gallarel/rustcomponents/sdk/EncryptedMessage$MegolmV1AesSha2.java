/*
 * Holds the session id and UtdCause of a Megolm-encrypted message as a value object, whose
 * equality, hash and text form are all built from these two fields.
 */
package org.gallarel.rustcomponents.sdk;

import uniffi.matrix_sdk_crypto.UtdCause;

public final class EncryptedMessage$MegolmV1AesSha2 extends EncryptedMessage {
    private final String sessionId;
    private final UtdCause cause;

    public EncryptedMessage$MegolmV1AesSha2(String sessionId, UtdCause cause) {
        // Calling getClass() on a null cause throws NullPointerException, so a null cause fails
        // here before any field is set.
        cause.getClass();
        this.sessionId = sessionId;
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return obj instanceof EncryptedMessage$MegolmV1AesSha2
                    && this.sessionId.equals(((EncryptedMessage$MegolmV1AesSha2) obj).sessionId)
                    && this.cause == ((EncryptedMessage$MegolmV1AesSha2) obj).cause;
        }
        return true;
    }

    public final UtdCause getCause() {
        return this.cause;
    }

    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final int hashCode() {
        // Combines the same two fields that equals() compares, so equal objects hash alike; a
        // session id hash h and a cause hash c give h*31+c.
        return (this.sessionId.hashCode() * 31) + this.cause.hashCode();
    }

    @Override
    public final String toString() {
        return "MegolmV1AesSha2(sessionId=" + this.sessionId + ", cause=" + this.cause + ')';
    }
}
