/*
 * Marks an encrypted message of unknown kind; it has no state, so every use shares the single
 * INSTANCE.
 */
package org.gallarel.rustcomponents.sdk;

public final class EncryptedMessage$Unknown extends EncryptedMessage {
    public static final EncryptedMessage$Unknown INSTANCE;

    static {
        INSTANCE = new EncryptedMessage$Unknown();
    }
}
