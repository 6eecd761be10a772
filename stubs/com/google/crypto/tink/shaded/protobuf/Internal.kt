// Replacement for Tink's shaded protobuf enum maps, in the form the callers implement.
package com.google.crypto.tink.shaded.protobuf

class Internal {
    interface EnumLite

    interface EnumLiteMap<T : EnumLite>
}
