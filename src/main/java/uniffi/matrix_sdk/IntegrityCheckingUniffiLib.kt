/*
 * Binds this class's external function to the matrix_sdk native library through JNA when the class
 * first initializes, then rejects the library unless it reports contract version 30.
 */
package uniffi.matrix_sdk

import com.sun.jna.Native

@Suppress("RemoveCurlyBracesFromTemplate", "NoFinalNewLine")
internal class IntegrityCheckingUniffiLib {
    companion object {
        init {
            // Registers the native library and checks that its UniFFI contract version matches.
            val lib = IntegrityCheckingUniffiLib()
            // Registration must come first: until it runs, the external function has no native
            // body to call.
            Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName())
            if (30 != lib.ffi_matrix_sdk_uniffi_contract_version()) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
        }
    }

    external fun ffi_matrix_sdk_uniffi_contract_version(): Int
}
