package io.element.android.libraries.cryptography.impl

/** Encrypts and decrypts with AES keys. */
class AESEncryptionDecryptionService
