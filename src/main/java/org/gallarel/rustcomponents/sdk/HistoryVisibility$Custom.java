/*
 * Holds a free-form repr string as a HistoryVisibility variant; equality, hashing and the text
 * form all derive from repr alone, so two instances with equal strings are equal and hash alike.
 */
package org.gallarel.rustcomponents.sdk;

import androidx.camera.camera2.pipe.CameraId$$ExternalSyntheticOutline0;

public final class HistoryVisibility$Custom extends HistoryVisibility {
    private final String repr;

    public HistoryVisibility$Custom(String repr) {
        this.repr = repr;
    }

    public final String getRepr() {
        return this.repr;
    }

    public final int hashCode() {
        // Assumes repr is non-null; a null repr makes this method and equals throw.
        return this.repr.hashCode();
    }

    public final String toString() {
        return CameraId$$ExternalSyntheticOutline0.m(new StringBuilder("Custom(repr="), this.repr, ')');
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof HistoryVisibility$Custom) && this.repr.equals(((HistoryVisibility$Custom) obj).repr);
    }
}
