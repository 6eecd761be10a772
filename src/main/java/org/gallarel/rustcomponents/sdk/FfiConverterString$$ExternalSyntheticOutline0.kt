@file:JvmName("FfiConverterString\$\$ExternalSyntheticOutline0")

package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

// The shrinker's outline of a sequence converter's write: the count, then the items to write.
fun <T> m(value: Collection<T>, buf: ByteBuffer): Iterator<T> {
    buf.putInt(value.size)
    return value.iterator()
}
