/*
 * Wraps the sender key of an Olm-encrypted message as a value object whose equality, hash and text
 * form all come from that one string.
 */
package org.gallarel.rustcomponents.sdk;

public final class EncryptedMessage$OlmV1Curve25519AesSha2 extends EncryptedMessage {
    private final String senderKey;

    public EncryptedMessage$OlmV1Curve25519AesSha2(String senderKey) {
        this.senderKey = senderKey;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Two instances are equal exactly when their sender keys are equal strings, which
            // matches hashCode() returning the key's own hash.
            return obj instanceof EncryptedMessage$OlmV1Curve25519AesSha2
                    && this.senderKey.equals(((EncryptedMessage$OlmV1Curve25519AesSha2) obj).senderKey);
        }
        return true;
    }

    public final String getSenderKey() {
        return this.senderKey;
    }

    @Override
    public final int hashCode() {
        return this.senderKey.hashCode();
    }

    @Override
    public final String toString() {
        return "OlmV1Curve25519AesSha2(senderKey=" + this.senderKey + ')';
    }
}
