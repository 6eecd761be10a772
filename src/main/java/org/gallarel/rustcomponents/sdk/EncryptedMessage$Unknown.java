/*
 * Marks an encrypted message of unknown kind; it has no state, so every use shares the single
 * INSTANCE.
 */
package org.gallarel.rustcomponents.sdk;

import kotlin.random.RandomKt;

public final class EncryptedMessage$Unknown extends RandomKt {
    public static final EncryptedMessage$Unknown INSTANCE;

    static {
        EncryptedMessage$Unknown encryptedMessage$Unknown = new EncryptedMessage$Unknown();
        INSTANCE = encryptedMessage$Unknown;
    }
}
