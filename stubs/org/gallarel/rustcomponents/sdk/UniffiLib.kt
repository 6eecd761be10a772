// Stand-in for the native matrix SDK library's functions: a Kotlin object over in-memory objects keyed by handle.
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Memory
import com.sun.jna.Pointer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong

object UniffiLib {
    @JvmStatic
    @get:JvmName("getCLEANER\$sdk_android_release")
    val CLEANER: UniffiCleaner = UniffiCleaner.create()

    private val buffers = ConcurrentHashMap<Long, Memory>()
    private val objects = ConcurrentHashMap<Long, Any>()
    private val refs = ConcurrentHashMap<Long, Int>()
    private val nextHandle = AtomicLong(1)

    /** Makes a native object holding [state], with one reference, and gives its handle. */
    fun newObject(state: Any): Long {
        val handle = nextHandle.getAndIncrement()
        objects[handle] = state
        refs[handle] = 1
        return handle
    }

    private fun <T> fail(status: UniffiRustCallStatus, message: String, result: T): T {
        status.code = UniffiRustCallStatus.UNIFFI_CALL_UNEXPECTED_ERROR
        status.error_buf = FfiConverterString.lower(message)
        return result
    }

    private fun <T> withObject(handle: Long, status: UniffiRustCallStatus, result: T, block: (Any) -> T): T {
        val state = objects[handle] ?: return fail(status, "no native object has handle $handle", result)
        return block(state)
    }

    private fun clone(handle: Long, status: UniffiRustCallStatus): Long = withObject(handle, status, 0L) {
        refs.merge(handle, 1, Int::plus)
        handle
    }

    private fun free(handle: Long, status: UniffiRustCallStatus) = withObject(handle, status, Unit) {
        if (refs.merge(handle, -1, Int::plus) == 0) {
            refs.remove(handle)
            objects.remove(handle)
        }
    }

    fun ffi_matrix_sdk_ffi_rustbuffer_alloc(size: Long, status: UniffiRustCallStatus): RustBuffer.ByValue {
        val memory = Memory(maxOf(size, 1L))
        memory.clear()
        buffers[Pointer.nativeValue(memory)] = memory
        return RustBuffer.ByValue().apply {
            capacity = size
            len = size
            data = memory
        }
    }

    fun ffi_matrix_sdk_ffi_rustbuffer_free(buf: RustBuffer.ByValue, status: UniffiRustCallStatus) {
        buf.data?.let { buffers.remove(Pointer.nativeValue(it))?.close() }
    }

    fun uniffi_matrix_sdk_ffi_fn_clone_sessionverificationemoji(handle: Long, status: UniffiRustCallStatus) = clone(handle, status)
    fun uniffi_matrix_sdk_ffi_fn_free_sessionverificationemoji(handle: Long, status: UniffiRustCallStatus) = free(handle, status)
}
