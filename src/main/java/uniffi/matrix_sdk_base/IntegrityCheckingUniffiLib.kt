/*
 * Checks the matrix_sdk_base native library once, at class initialization, by registering it with
 * JNA and comparing its reported contract version against 30 before any other binding is used.
 */
package uniffi.matrix_sdk_base

import com.sun.jna.Native

@Suppress("RemoveCurlyBracesFromTemplate", "NoFinalNewLine")
internal class IntegrityCheckingUniffiLib {
    companion object {
        init {
            // Registers the native library and checks that its UniFFI contract version matches.
            val lib = IntegrityCheckingUniffiLib()
            Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName())
            // Throwing inside this static initializer fails class loading, so the JVM reports an
            // initializer error here and a class-not-found error on later uses.
            if (30 != lib.ffi_matrix_sdk_base_uniffi_contract_version()) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
        }
    }

    external fun ffi_matrix_sdk_base_uniffi_contract_version(): Int
}
