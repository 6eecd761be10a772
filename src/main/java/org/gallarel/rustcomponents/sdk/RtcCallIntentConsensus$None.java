package org.gallarel.rustcomponents.sdk;

import kotlin.uuid.UuidKt;

/**
 * Single shared instance for the None case; it carries no value.
 */
public final class RtcCallIntentConsensus$None extends UuidKt {
    public static final RtcCallIntentConsensus$None INSTANCE = new RtcCallIntentConsensus$None();
}
