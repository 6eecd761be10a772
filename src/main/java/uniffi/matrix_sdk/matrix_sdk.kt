package uniffi.matrix_sdk

enum class EncryptionSystem {
    UNENCRYPTED,
}

/** The native library's name; the system property uniffi.component.matrix_sdk.libraryOverride may name another. */
internal fun findLibraryName(): String =
    System.getProperty("uniffi.component.matrix_sdk.libraryOverride") ?: "matrix_sdk_ffi"
