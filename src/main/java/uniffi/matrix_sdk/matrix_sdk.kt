package uniffi.matrix_sdk

enum class EncryptionSystem {
    UNENCRYPTED,
}
