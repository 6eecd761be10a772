/*
 * Guards the matrix_sdk_contentscanner native bindings by registering the library with JNA during
 * class initialization and asking it for its contract version, which must equal 30.
 */
package uniffi.matrix_sdk_contentscanner

import com.sun.jna.Native

@Suppress("RemoveCurlyBracesFromTemplate", "NoFinalNewLine")
internal class IntegrityCheckingUniffiLib {
    companion object {
        init {
            // Registers the native library and checks that its UniFFI contract version matches.
            val lib = IntegrityCheckingUniffiLib()
            Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName())
            // A mismatch throws a RuntimeException that stops class initialization, so the
            // mismatch surfaces at load time rather than inside a later native call.
            if (30 != lib.ffi_matrix_sdk_contentscanner_uniffi_contract_version()) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
        }
    }

    external fun ffi_matrix_sdk_contentscanner_uniffi_contract_version(): Int
}
