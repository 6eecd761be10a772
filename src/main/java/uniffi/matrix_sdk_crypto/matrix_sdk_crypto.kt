/*
 * Declares crypto-layer types: a one-value UtdCause enum, the native library-name lookup, and two
 * records with no fields. Each record's converter comes from FfiConverterEmptyRecord, which is
 * given that record's no-argument constructor.
 */
package uniffi.matrix_sdk_crypto

enum class UtdCause {
    UNKNOWN,
}

/** The native library's name; the system property uniffi.component.matrix_sdk_crypto.libraryOverride may name another. */
internal fun findLibraryName(): String =
    System.getProperty("uniffi.component.matrix_sdk_crypto.libraryOverride") ?: "matrix_sdk_ffi"

class CollectStrategy

object FfiConverterTypeCollectStrategy :
    org.gallarel.rustcomponents.sdk.FfiConverterEmptyRecord<CollectStrategy>(::CollectStrategy)

class DecryptionSettings

object FfiConverterTypeDecryptionSettings :
    org.gallarel.rustcomponents.sdk.FfiConverterEmptyRecord<DecryptionSettings>(::DecryptionSettings)
