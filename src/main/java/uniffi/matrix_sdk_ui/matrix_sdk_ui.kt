package uniffi.matrix_sdk_ui

/** The native library's name; the system property uniffi.component.matrix_sdk_ui.libraryOverride may name another. */
internal fun findLibraryName(): String =
    System.getProperty("uniffi.component.matrix_sdk_ui.libraryOverride") ?: "matrix_sdk_ffi"
