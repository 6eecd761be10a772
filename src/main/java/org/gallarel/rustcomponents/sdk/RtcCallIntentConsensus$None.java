/*
 * Stateless RtcCallIntentConsensus variant, shared through its single INSTANCE.
 */
package org.gallarel.rustcomponents.sdk;


public final class RtcCallIntentConsensus$None extends RtcCallIntentConsensus {
    public static final RtcCallIntentConsensus$None INSTANCE = new RtcCallIntentConsensus$None();
}
