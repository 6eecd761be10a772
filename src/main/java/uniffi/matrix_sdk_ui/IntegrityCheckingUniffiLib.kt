package uniffi.matrix_sdk_ui

import com.sun.jna.Native

// Registers the native library with JNA and checks the UniFFI contract version on first use.
internal class IntegrityCheckingUniffiLib {
    companion object {
        init {
            Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName())
            
            val lib = IntegrityCheckingUniffiLib()
            // Throwing from this initializer fails class initialization, so the class cannot be
            // used with a mismatched library.
            if (30 != lib.ffi_matrix_sdk_ui_uniffi_contract_version()) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
            
        }
    }
    external fun ffi_matrix_sdk_ui_uniffi_contract_version(
): Int
    
}
