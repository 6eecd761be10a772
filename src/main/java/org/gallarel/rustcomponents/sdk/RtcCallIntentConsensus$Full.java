/*
 * Holds one RtcCallIntent; equality compares that intent by reference, and hashCode and toString
 * come from the intent alone.
 */
package org.gallarel.rustcomponents.sdk;


public final class RtcCallIntentConsensus$Full extends RtcCallIntentConsensus {
    private final RtcCallIntent v1;

    public RtcCallIntentConsensus$Full(RtcCallIntent v1) {
        super();
        // Dereferences v1 so that a null argument fails here with NullPointerException rather than
        // later in hashCode.
        v1.getClass();
        this.v1 = v1;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RtcCallIntentConsensus$Full)) {
            return false;
        }
        RtcCallIntentConsensus$Full full = (RtcCallIntentConsensus$Full) o;
        // This is a reference comparison, so both objects must hold the same intent instance.
        return v1 == full.v1;
    }

    public final RtcCallIntent getV1() {
        return v1;
    }

    public final int hashCode() {
        return v1.hashCode();
    }

    public final String toString() {
        return "Full(v1=" + v1 + ")";
    }
}
