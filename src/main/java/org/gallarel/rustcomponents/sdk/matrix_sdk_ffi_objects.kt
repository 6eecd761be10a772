/*
 * Wraps native objects held by handle. Each UniffiHandleObject registers a clean action with the
 * shared cleaner when it is built, so the native free runs once, either on destroy or close or
 * when the wrapper becomes unreachable. The classId passed in picks which native free function
 * that action calls. FfiConverterHandleObject lifts a handle into a new owning wrapper and lowers
 * by cloning, so the native side receives its own handle. Error types lift their message through
 * UniffiMessageErrorHandler, callback interfaces cross as handle numbers, and empty records cross
 * as zero bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean

/** A native object that is only handed on: its handle, freed by its clean action once destroyed. */
abstract class UniffiHandleObject(
    private val handle: Long,
    classId: Int,
    private val clone: (Long, UniffiRustCallStatus) -> Long,
) : Disposable, AutoCloseable {
    /**
     * Every subclass uses Room's clean action. It captures only the handle and classId, not this,
     * so the wrapper can still become unreachable and be cleaned.
     */
    private val cleanable = UniffiLib.CLEANER.register(this, Room.UniffiCleanAction(handle, classId))
    private val wasDestroyed = AtomicBoolean(false)

    override fun destroy() {
        // Only the first destroy, from any thread, reaches clean; later or racing calls do
        // nothing.
        if (wasDestroyed.compareAndSet(false, true)) {
            cleanable.clean()
        }
    }

    /**
     * Lets wrappers be used in try-with-resources or Kotlin use blocks.
     */
    override fun close() = destroy()

    /**
     * Asks the native side for a new handle to the same object; a failing status throws
     * InternalException.
     */
    fun uniffiCloneHandle(): Long = uniffiRustCall { status -> clone(handle, status) }
}

/**
 * Class id 0 makes the clean action call free_room; each sibling below passes the id of its own
 * free function.
 */
class Room(pointer: Long) : UniffiHandleObject(pointer, 0, UniffiLib::uniffi_matrix_sdk_ffi_fn_clone_room) {
    typealias UniffiCleanAction = `Room$UniffiCleanAction`
}

class Client(pointer: Long) : UniffiHandleObject(pointer, 2, UniffiLib::uniffi_matrix_sdk_ffi_fn_clone_client)

class TaskHandle(pointer: Long) : UniffiHandleObject(pointer, 3, UniffiLib::uniffi_matrix_sdk_ffi_fn_clone_taskhandle)

class RoomListDynamicEntriesController(pointer: Long) :
    UniffiHandleObject(pointer, 4, UniffiLib::uniffi_matrix_sdk_ffi_fn_clone_roomlistdynamicentriescontroller)

class QrCodeData(pointer: Long) : UniffiHandleObject(pointer, 6, UniffiLib::uniffi_matrix_sdk_ffi_fn_clone_qrcodedata)

/**
 * Carries only the alias; UniffiHandleObject uses Room's action, never this one.
 */
class Timeline {
    typealias UniffiCleanAction = `Timeline$UniffiCleanAction`
}

/** Frees the native object of the wrapper that registered it; the class id names its type. */
class `Room$UniffiCleanAction`(private val pointer: Long, private val classId: Int) : Runnable {
    override fun run() {
        // A zero pointer has nothing to free, so no native call is made.
        if (pointer != 0L) {
            uniffiRustCall { status ->
                when (classId) {
                    0 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_room(pointer, status)
                    1 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_checkcodesender(pointer, status)
                    2 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_client(pointer, status)
                    3 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_taskhandle(pointer, status)
                    4 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roomlistdynamicentriescontroller(pointer, status)
                    5 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_continuationmessagesender(pointer, status)
                    6 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_qrcodedata(pointer, status)
                    7 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_grantloginwithqrcodehandler(pointer, status)
                    8 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_homeservercapabilities(pointer, status)
                    9 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_homeserverlogindetails(pointer, status)
                    11 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_inreplytodetails(pointer, status)
                    13 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_lazytimelineitemprovider(pointer, status)
                    24 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roomdirectorysearch(pointer, status)
                    27 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roomlistentrieswithdynamicadaptersresult(pointer, status)
                    else -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roommembersiterator(pointer, status)
                }
            }
        }
    }
}

/** Frees the native object of the wrapper that registered it; the class id names its type. */
class `Timeline$UniffiCleanAction`(private val pointer: Long, private val classId: Int) : Runnable {
    override fun run() {
        if (pointer != 0L) {
            // Same scheme for a separate set of ids: 19 frees a timelineeventfilter, and unlisted
            // ids fall through to free_widgetdriver.
            uniffiRustCall { status ->
                when (classId) {
                    1 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roommessageeventcontentwithoutrelation(pointer, status)
                    4 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_secretsbundlewithuserid(pointer, status)
                    6 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_sendgalleryjoinhandle(pointer, status)
                    9 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_sessionverificationemoji(pointer, status)
                    12 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_sqlitestorebuilder(pointer, status)
                    19 -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_timelineeventfilter(pointer, status)
                    else -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_widgetdriver(pointer, status)
                }
            }
        }
    }
}

/** A native object lifted from its handle and lowered as a clone of it. */
open class FfiConverterHandleObject<T : UniffiHandleObject>(private val make: (Long) -> T) : FfiConverter<T, Long> {
    /**
     * The new wrapper takes ownership of the handle and frees it once destroyed or unreachable.
     */
    override fun lift(value: Long): T = make(value)
    override fun read(buf: ByteBuffer): T = lift(buf.getLong())
    /**
     * Lowers a clone, so the native side gets its own handle while this wrapper keeps the one it
     * owns.
     */
    override fun lower(value: T): Long = value.uniffiCloneHandle()
    override fun allocationSize_I7RO_PI(value: T): Long = 8L
    override fun write(value: T, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}

object FfiConverterTypeClient : FfiConverterHandleObject<Client>(::Client)

object FfiConverterTypeTaskHandle : FfiConverterHandleObject<TaskHandle>(::TaskHandle)

/**
 * The message may be null; the no-argument constructor leaves it so.
 */
open class ClientException(message: String?) : kotlin.Exception(message) {
    constructor() : this(null)

    /**
     * The companion doubles as the error handler that lifts a call's error text into this type;
     * the exception classes below follow the same pattern.
     */
    companion object ErrorHandler : UniffiMessageErrorHandler<ClientException>({ ClientException(it) })
}

class ClientBuildException(message: String) : kotlin.Exception(message) {
    companion object ErrorHandler : UniffiMessageErrorHandler<ClientBuildException>(::ClientBuildException)
}

class RoomException(message: String) : kotlin.Exception(message) {
    companion object ErrorHandler : UniffiMessageErrorHandler<RoomException>(::RoomException)
}

class HumanQrLoginException(message: String) : kotlin.Exception(message) {
    companion object ErrorHandler : UniffiMessageErrorHandler<HumanQrLoginException>(::HumanQrLoginException)
}

class HumanQrGrantLoginException(message: String) : kotlin.Exception(message) {
    companion object ErrorHandler : UniffiMessageErrorHandler<HumanQrGrantLoginException>(::HumanQrGrantLoginException)
}

interface ClientSessionDelegate

/**
 * Lowering registers the delegate in this converter's own handle map, and the native side refers
 * to it by that number.
 */
object FfiConverterTypeClientSessionDelegate : FfiConverterCallbackInterface<ClientSessionDelegate>()

interface RoomDirectorySearchEntriesListener

object FfiConverterTypeRoomDirectorySearchEntriesListener : FfiConverterCallbackInterface<RoomDirectorySearchEntriesListener>()

interface WidgetCapabilitiesProvider

object FfiConverterTypeWidgetCapabilitiesProvider : FfiConverterCallbackInterface<WidgetCapabilitiesProvider>()

interface GrantQrLoginProgressListener

object FfiConverterTypeGrantQrLoginProgressListener : FfiConverterCallbackInterface<GrantQrLoginProgressListener>()

interface GrantGeneratedQrLoginProgressListener

object FfiConverterTypeGrantGeneratedQrLoginProgressListener :
    FfiConverterCallbackInterface<GrantGeneratedQrLoginProgressListener>()

sealed class CrossProcessLockConfig {
    object SingleProcess : CrossProcessLockConfig()
}

/**
 * Reading always yields SingleProcess and consumes no bytes.
 */
object FfiConverterTypeCrossProcessLockConfig : FfiConverterEmptyRecord<CrossProcessLockConfig>({ CrossProcessLockConfig.SingleProcess })

class RequestConfig

object FfiConverterTypeRequestConfig : FfiConverterEmptyRecord<RequestConfig>(::RequestConfig)

class SlidingSyncVersionBuilder

object FfiConverterTypeSlidingSyncVersionBuilder : FfiConverterEmptyRecord<SlidingSyncVersionBuilder>(::SlidingSyncVersionBuilder)

class EventTimelineItemDebugInfo

object FfiConverterTypeEventTimelineItemDebugInfo : FfiConverterEmptyRecord<EventTimelineItemDebugInfo>(::EventTimelineItemDebugInfo)

class SendHandle

object FfiConverterTypeSendHandle : FfiConverterEmptyRecord<SendHandle>(::SendHandle)

/**
 * Present values write tag 1 and nothing more, so a present value costs 1 byte, the same as null.
 */
object FfiConverterOptionalTypeSendHandle : FfiConverterOptional<SendHandle>(FfiConverterTypeSendHandle)

class ShieldState

object FfiConverterTypeShieldState : FfiConverterEmptyRecord<ShieldState>(::ShieldState)

class Mentions

object FfiConverterTypeMentions : FfiConverterEmptyRecord<Mentions>(::Mentions)

data class RoomMember(val userId: String)

object FfiConverterTypeRoomMember : FfiConverterRustBuffer<RoomMember> {
    /**
     * A member crosses as nothing but its userId, written as a length-prefixed string.
     */
    override fun read(buf: ByteBuffer) = RoomMember(FfiConverterString.read(buf))
    override fun allocationSize_I7RO_PI(value: RoomMember) = FfiConverterString.allocationSize_I7RO_PI(value.userId)
    override fun write(value: RoomMember, buf: ByteBuffer) = FfiConverterString.write(value.userId, buf)
}

object FfiConverterOptionalSequenceTypeRoomMember :
    FfiConverterOptional<List<@JvmSuppressWildcards RoomMember>>(FfiConverterSequence(FfiConverterTypeRoomMember))

/** Tags 1 to 4: Unavailable, Pending, Ready, Error; of Ready only what the caller reads crosses. */
object FfiConverterTypeEmbeddedEventDetails : FfiConverterRustBuffer<EmbeddedEventDetails> {
    /**
     * The 4-byte tag picks the variant; 0, 5 or any other unlisted tag throws.
     */
    override fun read(buf: ByteBuffer): EmbeddedEventDetails = when (buf.getInt()) {
        1 -> `EmbeddedEventDetails$Unavailable`
        2 -> `EmbeddedEventDetails$Pending`
        // Ready reads the sender, then an 8-byte timestamp kept bit for bit as ULong; its other
        // three fields are left null.
        3 -> `EmbeddedEventDetails$Ready`(null, FfiConverterString.read(buf), null, buf.getLong().toULong(), null)
        4 -> `EmbeddedEventDetails$Error`(FfiConverterString.read(buf))
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    override fun allocationSize_I7RO_PI(value: EmbeddedEventDetails): Long = 4L + when (value) {
        is `EmbeddedEventDetails$Ready` -> FfiConverterString.allocationSize_I7RO_PI(value.sender) + 8L
        is `EmbeddedEventDetails$Error` -> FfiConverterString.allocationSize_I7RO_PI(value.message)
        else -> 0L
    }

    /**
     * Writes in the order read expects: the tag, then the sender and timestamp for Ready, or the
     * message for Error.
     */
    override fun write(value: EmbeddedEventDetails, buf: ByteBuffer) {
        when (value) {
            is `EmbeddedEventDetails$Unavailable` -> buf.putInt(1)
            is `EmbeddedEventDetails$Pending` -> buf.putInt(2)
            is `EmbeddedEventDetails$Ready` -> {
                buf.putInt(3)
                FfiConverterString.write(value.sender, buf)
                buf.putLong(value.timestamp.toLong())
            }
            is `EmbeddedEventDetails$Error` -> {
                buf.putInt(4)
                FfiConverterString.write(value.message, buf)
            }
        }
    }
}
