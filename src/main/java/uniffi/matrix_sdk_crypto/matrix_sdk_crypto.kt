package uniffi.matrix_sdk_crypto

enum class UtdCause {
    UNKNOWN,
}
