package uniffi.matrix_sdk_common

sealed class BackgroundTaskFailureReason

/** The native library's name; the system property uniffi.component.matrix_sdk_common.libraryOverride may name another. */
internal fun findLibraryName(): String =
    System.getProperty("uniffi.component.matrix_sdk_common.libraryOverride") ?: "matrix_sdk_ffi"
