package uniffi.wysiwyg_composer

import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction

/** Filled by each native call: code 0 is success, 1 an error lifted by the call's handler, 2 a panic with its message. */
@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    @JvmField
    var code: Byte = 0
    @JvmField
    var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()
}

class InternalException(message: String) : Exception(message)

interface UniffiRustCallStatusErrorHandler<E : Exception> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

/** For calls that declare no error: an error status is unexpected. */
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

@JvmName("_access\$uniffiCheckCallStatus")
fun <E : Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    when (status.code.toInt()) {
        0 -> return
        1 -> throw errorHandler.lift(status.error_buf)
        2 -> throw InternalException(if (status.error_buf.len > 0) FfiConverterString.lift(status.error_buf) else "Rust panic")
        else -> throw InternalException("Unknown rust call status: ${status.code}")
    }
}

/** A string is lowered as its bare UTF-8 bytes, and written in a layout as an int byte count and those bytes. */
object FfiConverterString {
    @JvmStatic
    fun lift(value: RustBuffer.ByValue): String {
        try {
            return read(value.asByteBuffer()!!, value.len.toInt())
        } finally {
            RustBuffer.free(value)
        }
    }

    @JvmStatic
    fun lower(value: String): RustBuffer.ByValue {
        val encoded = toUtf8(value)
        val rbuf = RustBuffer.alloc(encoded.limit().toULong())
        rbuf.asByteBuffer()!!.put(encoded)
        return rbuf
    }

    fun read(buf: ByteBuffer, len: Int = buf.getInt()): String = ByteArray(len).also { buf.get(it) }.toString(Charsets.UTF_8)

    fun allocationSize(value: String): Long = value.length * 3L + 4L

    @JvmStatic
    fun write(value: String, buf: ByteBuffer) {
        val encoded = toUtf8(value)
        buf.putInt(encoded.limit())
        buf.put(encoded)
    }

    private fun toUtf8(value: String): ByteBuffer =
        Charsets.UTF_8.newEncoder().onMalformedInput(CodingErrorAction.REPORT).encode(CharBuffer.wrap(value))
}

/** Runs each registered action once: when clean() is called, or else once the value is unreachable. */
interface UniffiCleaner {
    fun register(value: Any, cleanUpTask: Runnable): `UniffiCleaner$Cleanable`

    companion object {
        fun create(): UniffiCleaner = object : UniffiCleaner {
            private val cleaner = java.lang.ref.Cleaner.create()

            override fun register(value: Any, cleanUpTask: Runnable) = `UniffiCleaner$Cleanable`(cleaner.register(value, cleanUpTask)::clean)
        }
    }
}

interface ComposerModelInterface

fun newComposerModel(): ComposerModel {
    val status = UniffiRustCallStatus()
    val handle = UniffiLib.uniffi_uniffi_wysiwyg_composer_fn_func_new_composer_model(status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    return ComposerModel(handle)
}
