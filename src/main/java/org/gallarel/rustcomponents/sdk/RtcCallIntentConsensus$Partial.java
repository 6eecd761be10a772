/*
 * Records an RtcCallIntent with two 64-bit counts, agreeingCount and totalCount. Equality needs
 * the same intent reference and equal counts, and hashCode mixes all three fields. toString prints
 * totalCount as an unsigned decimal number.
 */
package org.gallarel.rustcomponents.sdk;

import androidx.camera.core.CameraSelector$$ExternalSyntheticOutline0;

import com.posthog.PostHog$$ExternalSyntheticOutline0;

import kotlin.UnsignedKt;

public final class RtcCallIntentConsensus$Partial extends RtcCallIntentConsensus {
    private final long agreeingCount;
    private final RtcCallIntent intent;
    private final long totalCount;

    public RtcCallIntentConsensus$Partial(RtcCallIntent intent, long agreeingCount, long totalCount) {
        super();
        // A null intent fails here by dereference. The counts are stored as given, with no check
        // of one against the other.
        intent.getClass();
        this.intent = intent;
        this.agreeingCount = agreeingCount;
        this.totalCount = totalCount;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RtcCallIntentConsensus$Partial)) {
            return false;
        }
        RtcCallIntentConsensus$Partial partial = (RtcCallIntentConsensus$Partial) o;
        // The intent is compared by reference and the counts by value; the first mismatch returns
        // false.
        if (intent != partial.intent) {
            return false;
        }
        if (agreeingCount != partial.agreeingCount) {
            return false;
        }
        return totalCount == partial.totalCount;
    }

    public final long getAgreeingCount_s_VKNKU() {
        return agreeingCount;
    }

    public final RtcCallIntent getIntent() {
        return intent;
    }

    public final long getTotalCount_s_VKNKU() {
        return totalCount;
    }

    public final int hashCode() {
        // Starts from intent.hashCode() * 31 and folds in agreeingCount through a helper with
        // multiplier 31. Long.hashCode(totalCount) is then added with no further multiply.
        int hash = CameraSelector$$ExternalSyntheticOutline0.m(intent.hashCode() * 31, 31, agreeingCount);
        return Long.hashCode(totalCount) + hash;
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("Partial(intent=");
        builder.append(intent);
        builder.append(", agreeingCount=");
        PostHog$$ExternalSyntheticOutline0.m(agreeingCount, 10, builder, ", totalCount=");
        // totalCount is printed as unsigned base 10, so a stored -1L appears as
        // 18446744073709551615 rather than -1.
        return builder.append(UnsignedKt.ulongToString(totalCount, 10)).append(')').toString();
    }
}
