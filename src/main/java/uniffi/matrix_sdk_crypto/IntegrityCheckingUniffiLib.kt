package uniffi.matrix_sdk_crypto

import com.sun.jna.Native

// Registers the native library with JNA and checks the UniFFI contract version on first use.
internal class IntegrityCheckingUniffiLib {
    companion object {
        init {
            // Binds the external functions below to the native library; it must run before any of
            // them is called.
            Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName())
            
            val lib = IntegrityCheckingUniffiLib()
            if (30 != lib.ffi_matrix_sdk_crypto_uniffi_contract_version()) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
            
        }
    }
    external fun ffi_matrix_sdk_crypto_uniffi_contract_version(
): Int
    
}
