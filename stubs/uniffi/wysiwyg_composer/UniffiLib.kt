// Stand-in for the rich-text composer's native library (uniffi.wysiwyg_composer.UniffiLib), in Kotlin over in-memory objects.
package uniffi.wysiwyg_composer

import com.sun.jna.Memory
import com.sun.jna.Pointer

object UniffiLib {
    /** Keeps each allocated buffer's memory until it is freed. */
    private val buffers = HashMap<Long, Memory>()

    fun ffi_uniffi_wysiwyg_composer_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue = synchronized(this) {
        val memory = Memory(maxOf(size, 1L)).apply { clear() }
        buffers[Pointer.nativeValue(memory)] = memory
        RustBuffer.ByValue().apply { capacity = size; len = size; data = memory }
    }

    fun ffi_uniffi_wysiwyg_composer_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus) {
        synchronized(this) { buf.data?.let { buffers.remove(Pointer.nativeValue(it))?.close() } }
    }
}
