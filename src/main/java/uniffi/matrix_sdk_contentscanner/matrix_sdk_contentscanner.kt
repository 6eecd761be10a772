package uniffi.matrix_sdk_contentscanner

/** The native library's name; the system property uniffi.component.matrix_sdk_contentscanner.libraryOverride may name another. */
internal fun findLibraryName(): String =
    System.getProperty("uniffi.component.matrix_sdk_contentscanner.libraryOverride") ?: "matrix_sdk_ffi"
