// Replacement for kotlinx-serialization's descriptors, whose jar keeps the called forms internal.
package kotlinx.serialization.descriptors

interface SerialDescriptor {
    val serialName: String
    val kind: StructureKind
}

class SerialDescriptorImpl(
    override val serialName: String,
    override val kind: StructureKind,
    val typeParameters: List<SerialDescriptor>,
) : SerialDescriptor

sealed class StructureKind {
    object MAP : StructureKind() {
        val `INSTANCE$3`: StructureKind get() = this
    }
}
