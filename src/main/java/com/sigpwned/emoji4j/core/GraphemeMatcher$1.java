/*
 * Serves, through the one value theEnd, as a digit-count parse error, a delay-only animation spec
 * and a size limiter. As an animation it returns the initial value until theEnd milliseconds have
 * passed and then the target, with zero duration and the initial velocity passed through. As a
 * size limiter it caps the longer side at theEnd and keeps the aspect ratio.
 */
package com.sigpwned.emoji4j.core;

import android.util.Size;

import androidx.compose.animation.core.AnimationVector;
import androidx.compose.animation.core.VectorizedDurationBasedAnimationSpec;

import com.sigpwned.emoji4j.core.grapheme.Emoji;

import kotlin.math.MathKt;
import kotlin.reflect.KClass;

import kotlinx.datetime.internal.format.parser.NumberConsumptionError;

public final class GraphemeMatcher$1
implements VectorizedDurationBasedAnimationSpec,
NumberConsumptionError {
    // Selects which of the merged behaviours this instance provides.
    public final int classId;
    /**
     * Used as the digit count, as the delay in milliseconds, and as the maximum side length.
     */
    public final int theEnd;

    public GraphemeMatcher$1(int start, int end, String text, Emoji emoji) {
        this.classId = 0;
        this.theEnd = end;
    }

    public GraphemeMatcher$1(int value, int classId) {
        this.theEnd = value;
        this.classId = classId;
    }

    @Override
    public String errorMessage() {
        switch (this.classId) {
            default: {
                return "expected at most " + this.theEnd + " digits";
            }
            // Only classId 5 breaks out to the at-least message; every other value, including the
            // 0 and 4 that the constructors set, reports at most.
            case 5: 
        }
        return "expected at least " + this.theEnd + " digits";
    }

    public int getDelayMillis() {
        return this.theEnd;
    }

    public int getDurationMillis() {
        return 0;
    }

    public Size getOutputSize(Size size) {
        // Example: 4000x3000 with theEnd 1000 gives min 1000 and ratio 1.333, so the result is
        // 1000x750; an 800x600 input stays 800x600, and a square takes the else branch.
        int min = Math.min(size.getWidth() > size.getHeight() ? size.getWidth() : size.getHeight(), this.theEnd);
        float ratio = (float)(size.getWidth() > size.getHeight() ? size.getWidth() : size.getHeight()) / (size.getWidth() > size.getHeight() ? size.getHeight() : size.getWidth());
        if (size.getWidth() > size.getHeight()) {
            return new Size(min, MathKt.roundToInt((float)min / ratio));
        }
        return new Size(MathKt.roundToInt((float)min / ratio), min);
    }

    public AnimationVector getValueFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        // The long cast keeps the millisecond-to-nanosecond product from overflowing int.
        if (playTimeNanos < (long)this.theEnd * 1000000L) {
            return initialValue;
        }
        return targetValue;
    }

    public AnimationVector getVelocityFromNanos(long playTimeNanos, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity) {
        return initialVelocity;
    }

    public GraphemeMatcher$1(KClass toClass, int precision) {
        this.classId = 4;
        this.theEnd = precision;
    }
}
