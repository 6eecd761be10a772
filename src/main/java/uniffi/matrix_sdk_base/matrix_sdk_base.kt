package uniffi.matrix_sdk_base

/** The native library's name; the system property uniffi.component.matrix_sdk_base.libraryOverride may name another. */
internal fun findLibraryName(): String =
    System.getProperty("uniffi.component.matrix_sdk_base.libraryOverride") ?: "matrix_sdk_ffi"

class DmRoomDefinition

object FfiConverterTypeDmRoomDefinition :
    org.gallarel.rustcomponents.sdk.FfiConverterEmptyRecord<DmRoomDefinition>(::DmRoomDefinition)
