/*
 * Verifies the matrix_sdk_common native library when this class is initialized: JNA binds the
 * external version function to the library, and any reported contract version except 30 throws.
 */
package uniffi.matrix_sdk_common

import com.sun.jna.Native

@Suppress("RemoveCurlyBracesFromTemplate", "NoFinalNewLine")
internal class IntegrityCheckingUniffiLib {
    companion object {
        init {
            // Registers the native library and checks that its UniFFI contract version matches.
            val lib = IntegrityCheckingUniffiLib()
            // This binding has to happen before the call on the next line, which would otherwise
            // have no native code behind it.
            Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName())
            if (30 != lib.ffi_matrix_sdk_common_uniffi_contract_version()) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
        }
    }

    external fun ffi_matrix_sdk_common_uniffi_contract_version(): Int
}
