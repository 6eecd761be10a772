/*
 * Holds a free-form room type string; equality and hashCode depend only on that string's content,
 * so two instances built from "a" are equal.
 */
package org.gallarel.rustcomponents.sdk;

import androidx.camera.camera2.pipe.CameraId$$ExternalSyntheticOutline0;

public final class RoomType$Custom extends RoomType {
    private final String value;

    public RoomType$Custom(String value) {
        this.value = value;
    }

    /**
     * The identity check comes first, then the value strings are compared by content.
     */
    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof RoomType$Custom) {
                RoomType$Custom custom = (RoomType$Custom) o;
                if (value.equals(custom.value)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public final String getValue() {
        return value;
    }

    public final int hashCode() {
        return value.hashCode();
    }

    /**
     * Builds the text through a shared helper from the "Custom(value=" prefix, the value and a
     * closing parenthesis.
     */
    public final String toString() {
        return CameraId$$ExternalSyntheticOutline0.m(new StringBuilder("Custom(value="), value, ')');
    }
}
