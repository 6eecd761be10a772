/*
 * Acts as a one-argument function whose branch is picked by classId. The arity constructor gives
 * id 0, which draws a transparent background on the passed DrawScope and returns Unit. The
 * descriptor constructor gives id 1.
 */
package io.brilenex.colorpicker.ext

import androidx.compose.ui.graphics.drawscope.DrawScope
import kotlin.jvm.internal.Lambda
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import okhttp3.internal.Tags

class TransparentBackgroundLambda private constructor(
    private val classId: Int,
    arity: Int,
) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    constructor(arity: Int) : this(0, arity)
    constructor(descriptor: DeserializedTypeAliasDescriptor) : this(1, 1)

    override fun invoke(argument: Any?): Any? {
        when (classId) {
            0 -> {
                Tags.drawTransparentBackground(argument as DrawScope, 4)
                return Unit
            }

            else -> {
                (argument as KotlinTypeRefiner.Default)
                return null
            }
        }
    }
}
