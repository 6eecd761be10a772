// Replacement for kotlinx-serialization's generated and enum descriptors: a serial name and element names.
package kotlinx.serialization.internal

open class PluginGeneratedSerialDescriptor(val serialName: String, val names: Array<String>)

class EnumDescriptor(serialName: String, names: Array<String>) : PluginGeneratedSerialDescriptor(serialName, names)
