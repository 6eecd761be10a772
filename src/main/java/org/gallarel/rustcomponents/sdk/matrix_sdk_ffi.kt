/*
 * Bridges Kotlin and the native Matrix SDK library over JNA. Values cross either as RustBuffer
 * blocks read and written big-endian, or as plain bytes and long handles. Every native call gets a
 * fresh UniffiRustCallStatus, which uniffiCheckCallStatus inspects afterwards and turns into an
 * exception through a per-type error handler. FfiConverter implementations lower a value by
 * sizing, allocating and writing a buffer, and lift one by reading a buffer and then freeing it.
 * Async calls park a continuation in a shared handle map, pass that handle to the native poll
 * function, and resume when the native callback returns it.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.nio.CharBuffer
import java.nio.charset.CodingErrorAction
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * JNA lays out fields in this order, so it must match the native struct: capacity, then len, then
 * the data pointer.
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField
    var capacity: Long = 0
    /**
     * Bytes in use, at most capacity; asByteBuffer exposes only these, while lowerIntoRustBuffer
     * writes against capacity and sets len afterwards.
     */
    @JvmField
    var len: Long = 0
    @JvmField
    var data: Pointer? = null

    class ByValue : RustBuffer(), Structure.ByValue

    /**
     * JNA maps the native memory directly rather than copying it, so the view is only valid until
     * the buffer is freed. Returns null when data is null.
     */
    fun asByteBuffer(): ByteBuffer? = data?.getByteBuffer(0, len)?.also { it.order(ByteOrder.BIG_ENDIAN) }

    companion object Buffers {
        /**
         * Status is checked before data, so a native failure surfaces as InternalException; a null
         * pointer on a successful call is refused as well.
         */
        fun alloc(size: ULong): RustBuffer.ByValue {
            val status = UniffiRustCallStatus()
            val buffer = UniffiLib.ffi_matrix_sdk_ffi_rustbuffer_alloc(size.toLong(), status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            if (buffer.data == null) {
                throw RuntimeException("RustBuffer.alloc() returned null data pointer (size=${size})")
            }
            return buffer
        }

        fun free(buf: RustBuffer.ByValue) {
            val status = UniffiRustCallStatus()
            UniffiLib.ffi_matrix_sdk_ffi_rustbuffer_free(buf, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
}

/** RustBuffer's companion as the Java callers name it. */
object `RustBuffer$Companion` {
    @JvmStatic
    @JvmName("free\$sdk_android_release")
    fun free(buf: RustBuffer.ByValue) = RustBuffer.free(buf)
}

@Structure.FieldOrder("code", "error_buf")
open class UniffiRustCallStatus : Structure() {
    /**
     * Starts as success; whatever code the native call leaves here decides what
     * uniffiCheckCallStatus does.
     */
    @JvmField
    var code: Byte = UNIFFI_CALL_SUCCESS
    /**
     * Read only when code is error or panic, either by the error handler or as the panic message
     * text.
     */
    @JvmField
    var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess() = code == UNIFFI_CALL_SUCCESS
    fun isError() = code == UNIFFI_CALL_ERROR
    fun isPanic() = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        const val UNIFFI_CALL_SUCCESS: Byte = 0
        const val UNIFFI_CALL_ERROR: Byte = 1
        const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2
    }
}

class InternalException(message: String) : kotlin.Exception(message)

/**
 * Turns a call's error buffer into the exception type E that uniffiCheckCallStatus then throws;
 * every implementation here frees the buffer.
 */
interface UniffiRustCallStatusErrorHandler<E> {
    fun lift(error_buf: RustBuffer.ByValue): E
}

object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

@JvmName("_access\$uniffiCheckCallStatus")
fun <E : Throwable> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        if (status.error_buf.len > 0) {
            throw InternalException(FfiConverterString.lift(status.error_buf))
        }
        throw InternalException("Rust panic")
    }
    throw InternalException("Unknown rust call status: ${status.code}")
}

/**
 * The callback receives a fresh status to hand to the native function. Its result is returned only
 * once the status check passes; otherwise the result is dropped and the exception propagates.
 */
fun <U, E : Throwable> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val result = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return result
}

fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)

/**
 * Lowering a buffer-backed value allocates allocationSize_I7RO_PI bytes before writing, so that
 * size must be at least what write puts, and read must consume exactly what write produced.
 */
interface FfiConverter<KotlinType, FfiType> {
    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue =
        `FfiConverterRustBuffer$DefaultImpls`.lowerIntoRustBuffer(this, value)

    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType =
        `FfiConverterRustBuffer$DefaultImpls`.liftFromRustBuffer(this, rbuf)

    // This default treats FfiType as RustBuffer.ByValue. Scalar and handle converters override
    // lift and lower, because for them this cast would fail.
    @Suppress("UNCHECKED_CAST")
    fun lift(value: FfiType): KotlinType = liftFromRustBuffer(value as RustBuffer.ByValue)

    @Suppress("UNCHECKED_CAST")
    fun lower(value: KotlinType): FfiType = lowerIntoRustBuffer(value) as FfiType

    fun read(buf: ByteBuffer): KotlinType
    fun allocationSize_I7RO_PI(value: KotlinType): Long
    fun write(value: KotlinType, buf: ByteBuffer)
}

interface FfiConverterRustBuffer<KotlinType> : FfiConverter<KotlinType, RustBuffer.ByValue>

/** The interfaces' default bodies, callable from Java as the shrinker left them. */
object `FfiConverterRustBuffer$DefaultImpls` {
    @JvmStatic
    fun <T> lowerIntoRustBuffer(converter: FfiConverter<T, *>, value: T): RustBuffer.ByValue {
        // For example, FfiConverterOptionalString lowering héllo allocates 1 + 19 = 20 bytes.
        // Write then puts 1 + 4 + 6 = 11 bytes: the tag, the length and the UTF-8 text. len
        // becomes 11.
        val rbuf = RustBuffer.alloc(converter.allocationSize_I7RO_PI(value).toULong())
        try {
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also { it.order(ByteOrder.BIG_ENDIAN) }
            converter.write(value, bbuf)
            rbuf.len = bbuf.position().toLong()
            return rbuf
        } catch (e: Throwable) {
            // Frees the new buffer when write fails, so it does not outlive the call, then
            // rethrows.
            RustBuffer.free(rbuf)
            throw e
        }
    }

    @JvmStatic
    fun <T> liftFromRustBuffer(converter: FfiConverter<T, *>, rbuf: RustBuffer.ByValue): T {
        // The buffer is freed whatever happens, so the caller must not touch rbuf afterwards.
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = converter.read(byteBuf)
            // Leftover bytes mean writer and reader disagree on the layout, so the value is
            // refused.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            RustBuffer.free(rbuf)
        }
    }

    @JvmStatic
    fun <T> lift(converter: FfiConverterRustBuffer<T>, value: RustBuffer.ByValue): T = converter.liftFromRustBuffer(value)
}

object FfiConverterString : FfiConverter<String, RustBuffer.ByValue> {
    /**
     * Top-level strings carry no length prefix: all len bytes are UTF-8 text. The buffer is freed
     * afterwards in every case.
     */
    override fun lift(value: RustBuffer.ByValue): String {
        try {
            val byteArr = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(byteArr)
            return byteArr.toString(Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    /**
     * Nested strings start with a 4-byte big-endian byte count, as write produces.
     */
    override fun read(buf: ByteBuffer): String {
        val byteArr = ByteArray(buf.getInt())
        buf.get(byteArr)
        return byteArr.toString(Charsets.UTF_8)
    }

    /**
     * REPORT makes text that cannot be encoded, such as a lone surrogate, throw
     * CharacterCodingException instead of being replaced.
     */
    fun toUtf8(value: String): ByteBuffer =
        Charsets.UTF_8.newEncoder().run {
            onMalformedInput(CodingErrorAction.REPORT)
            encode(CharBuffer.wrap(value))
        }

    /**
     * Sizes the buffer to the exact encoded length, not the 3-bytes-per-char bound, and writes no
     * prefix, matching lift.
     */
    override fun lower(value: String): RustBuffer.ByValue {
        val byteBuf = toUtf8(value)
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }

    /**
     * Worst case is 3 UTF-8 bytes per UTF-16 char plus the 4-byte prefix. A surrogate pair is 2
     * chars but 4 bytes, so it stays within the bound. For example, ab gives 10.
     */
    override fun allocationSize_I7RO_PI(value: String): Long = value.length * 3L + 4L

    override fun write(value: String, buf: ByteBuffer) {
        val byteBuf = toUtf8(value)
        buf.putInt(byteBuf.limit())
        buf.put(byteBuf)
    }
}

interface Disposable {
    fun destroy()
}

/** Destroys each value given that holds native objects, in lists, maps and arrays too. */
object `Disposable$Companion` {
    /**
     * Recurses into iterables, arrays and map values; map keys, nulls and other values are left
     * alone.
     */
    @JvmStatic
    fun destroy(vararg args: Any?) {
        for (arg in args) {
            when (arg) {
                is Disposable -> arg.destroy()
                is Iterable<*> -> arg.forEach { destroy(it) }
                is Map<*, *> -> arg.values.forEach { destroy(it) }
                is Array<*> -> arg.forEach { destroy(it) }
            }
        }
    }
}

interface UniffiCleaner {
    typealias Cleanable = `UniffiCleaner$Cleanable`

    fun register(value: Any, cleanUpTask: Runnable): `UniffiCleaner$Cleanable`

    companion object {
        /**
         * Each call makes a new java.lang.ref.Cleaner, and each such cleaner runs its own cleanup
         * thread.
         */
        fun create(): UniffiCleaner = JavaLangRefCleaner()
    }
}

interface `UniffiCleaner$Cleanable` {
    fun clean()
}

class JavaLangRefCleaner : UniffiCleaner {
    private val cleaner = java.lang.ref.Cleaner.create()

    override fun register(value: Any, cleanUpTask: Runnable): `UniffiCleaner$Cleanable` {
        // The task runs once, either on clean() or after value becomes phantom reachable. It must
        // not refer to value, or value never becomes unreachable.
        val cleanable = cleaner.register(value, cleanUpTask)
        return object : `UniffiCleaner$Cleanable` {
            override fun clean() = cleanable.clean()
        }
    }
}

/** Objects handed to the native side, each under the handle it was given. */
class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    /**
     * Starts at 1, so 0 is never issued as a handle and no number is issued twice within one map.
     */
    private val counter = AtomicLong(1)

    fun insert(obj: T): Long {
        val handle = counter.getAndIncrement()
        map[handle] = obj
        return handle
    }

    fun get(handle: Long): T = map[handle] ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    fun remove(handle: Long): T = map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
}

const val UNIFFI_RUST_FUTURE_POLL_READY = 0.toByte()

/**
 * Shared by every async call; each pending poll holds one entry until its callback arrives.
 */
val uniffiContinuationHandleMap = UniffiHandleMap<CancellableContinuation<Byte>>()

interface UniffiRustFutureContinuationCallback : Callback {
    fun callback(data: Long, pollResult: Byte)
}

object uniffiRustFutureContinuationCallbackImpl : UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        // Removing the entry means each continuation resumes only once; a repeated callback with
        // the same handle throws InternalException.
        uniffiContinuationHandleMap.remove(data).resume(pollResult)
    }
}

/** Polls a native future until it is ready, completes it, frees it and lifts its result. */
suspend fun <T, F, E : Throwable> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    // For example, a future whose first poll reports not ready and whose second reports ready
    // suspends twice and uses two handles before completing.
    try {
        do {
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(rustFuture, uniffiRustFutureContinuationCallbackImpl, uniffiContinuationHandleMap.insert(continuation))
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)
        // The status from completeFunc is checked with errorHandler before liftFunc sees the
        // value, so a native error throws E.
        return liftFunc(uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) })
    } finally {
        // Runs after success, error or cancellation, so the future is freed once whichever way the
        // call ends.
        freeFunc(rustFuture)
    }
}

/** An error that crosses as its message. */
open class UniffiMessageErrorHandler<E>(private val make: (String) -> E) : UniffiRustCallStatusErrorHandler<E> {
    /**
     * The message is the whole error buffer read as a top-level string, which
     * FfiConverterString.lift also frees.
     */
    override fun lift(error_buf: RustBuffer.ByValue): E = make(FfiConverterString.lift(error_buf))
}

object FfiConverterBoolean : FfiConverter<Boolean, Byte> {
    /**
     * Any nonzero byte lifts to true; lower only ever emits 1 or 0.
     */
    override fun lift(value: Byte): Boolean = value.toInt() != 0
    override fun read(buf: ByteBuffer): Boolean = lift(buf.get())
    override fun lower(value: Boolean): Byte = if (value) 1.toByte() else 0.toByte()
    override fun allocationSize_I7RO_PI(value: Boolean): Long = 1L
    override fun write(value: Boolean, buf: ByteBuffer) {
        buf.put(lower(value))
    }
}

object FfiConverterUByte : FfiConverter<UByte, Byte> {
    override fun lift(value: Byte): UByte = value.toUByte()
    override fun read(buf: ByteBuffer): UByte = lift(buf.get())
    override fun lower(value: UByte): Byte = value.toByte()
    override fun allocationSize_I7RO_PI(value: UByte): Long = 1L
    override fun write(value: UByte, buf: ByteBuffer) {
        buf.put(value.toByte())
    }
}

/** An optional value: a 0 byte when absent, else 1 and the value. */
open class FfiConverterOptional<T : Any>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<T?> {
    override fun read(buf: ByteBuffer): T? = if (buf.get().toInt() == 0) null else inner.read(buf)
    /**
     * For example, ab as an optional string needs 1 + 10 = 11 bytes, while null needs 1.
     */
    override fun allocationSize_I7RO_PI(value: T?): Long = if (value == null) 1L else 1L + inner.allocationSize_I7RO_PI(value)
    override fun write(value: T?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            inner.write(value, buf)
        }
    }
}

object FfiConverterOptionalString : FfiConverterOptional<String>(FfiConverterString)

object FfiConverterUInt : FfiConverterRustBuffer<UInt> {
    /**
     * The bits are kept, so -1 on the wire reads as 4294967295.
     */
    override fun read(buf: ByteBuffer): UInt = buf.getInt().toUInt()
    override fun allocationSize_I7RO_PI(value: UInt): Long = 4L
    override fun write(value: UInt, buf: ByteBuffer) {
        buf.putInt(value.toInt())
    }
}

object FfiConverterOptionalUInt : FfiConverterOptional<UInt>(FfiConverterUInt)

object FfiConverterByteArray : FfiConverterRustBuffer<ByteArray> {
    override fun read(buf: ByteBuffer): ByteArray = ByteArray(buf.getInt()).also { buf.get(it) }
    override fun allocationSize_I7RO_PI(value: ByteArray): Long = 4L + value.size
    override fun write(value: ByteArray, buf: ByteBuffer) {
        buf.putInt(value.size)
        buf.put(value)
    }
}

object FfiConverterOptionalByteArray : FfiConverterOptional<ByteArray>(FfiConverterByteArray)

/** A list: its size, then each item. */
open class FfiConverterSequence<T>(private val inner: FfiConverter<T, *>) : FfiConverterRustBuffer<List<T>> {
    /**
     * Reads the count, then that many items in order; a negative count makes List throw
     * IllegalArgumentException.
     */
    override fun read(buf: ByteBuffer): List<T> = List(buf.getInt()) { inner.read(buf) }
    /**
     * For example, a list of a and bc bounds to 4 + 7 + 10 = 21 bytes.
     */
    override fun allocationSize_I7RO_PI(value: List<T>): Long = 4L + value.sumOf { inner.allocationSize_I7RO_PI(it) }
    override fun write(value: List<T>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { inner.write(it, buf) }
    }
}

/** A type whose fields no caller reads: it crosses as no bytes. */
open class FfiConverterEmptyRecord<T>(private val make: () -> T) : FfiConverterRustBuffer<T> {
    override fun read(buf: ByteBuffer): T = make()
    override fun allocationSize_I7RO_PI(value: T): Long = 0L
    override fun write(value: T, buf: ByteBuffer) {}
}

/** A callback object handed to the native side under a handle. */
open class FfiConverterCallbackInterface<T : Any> : FfiConverter<T, Long> {
    val handleMap = UniffiHandleMap<T>()

    override fun lift(value: Long): T = handleMap.get(value)
    override fun read(buf: ByteBuffer): T = lift(buf.getLong())
    /**
     * Every lowering registers a fresh handle, even for an object already in the map; lift only
     * looks the handle up and leaves the entry in place.
     */
    override fun lower(value: T): Long = handleMap.insert(value)
    override fun allocationSize_I7RO_PI(value: T): Long = 8L
    override fun write(value: T, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
