/*
 * Builds a kotlinx.serialization SerialDescriptor from a serial name, a structure kind and
 * type-parameter descriptors, copying the array into a list first.
 */
package org.jsoup

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptorImpl
import kotlinx.serialization.descriptors.StructureKind

/** Merged object; here it builds serial descriptors. */
object Jsoup {
    fun buildSerialDescriptor(serialName: String, kind: StructureKind, typeParameters: Array<SerialDescriptor>): SerialDescriptor =
        SerialDescriptorImpl(serialName, kind, typeParameters.toList())
}
