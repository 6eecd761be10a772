// Stand-in for Compose's animation vectors and duration-based vectorized specs (androidx.compose.animation.core).
package androidx.compose.animation.core

abstract class AnimationVector

interface VectorizedDurationBasedAnimationSpec<V : AnimationVector> {
    val delayMillis: Int
    val durationMillis: Int

    fun getValueFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V

    fun getVelocityFromNanos(playTimeNanos: Long, initialValue: V, targetValue: V, initialVelocity: V): V
}
