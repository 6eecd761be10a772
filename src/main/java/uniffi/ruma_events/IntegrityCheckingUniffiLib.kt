package uniffi.ruma_events

import com.sun.jna.Native

// Registers the native library with JNA and checks the UniFFI contract version on first use.
internal class IntegrityCheckingUniffiLib {
    companion object {
        init {
            Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName())
            
            val lib = IntegrityCheckingUniffiLib()
            // The constant 30 must equal the contract version the native library reports; any
            // other value aborts loading.
            if (30 != lib.ffi_ruma_events_uniffi_contract_version()) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
            
        }
    }
    external fun ffi_ruma_events_uniffi_contract_version(
): Int
    
}
