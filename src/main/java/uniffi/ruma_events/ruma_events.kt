package uniffi.ruma_events

/** The native library's name; the system property uniffi.component.ruma_events.libraryOverride may name another. */
internal fun findLibraryName(): String =
    System.getProperty("uniffi.component.ruma_events.libraryOverride") ?: "matrix_sdk_ffi"
