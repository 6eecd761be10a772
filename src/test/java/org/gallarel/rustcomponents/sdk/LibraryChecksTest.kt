/*
 * Runs the static initializer of each listed component's IntegrityCheckingUniffiLib, which must
 * succeed for all six. It then sets a library override for ruma_events and expects that
 * initializer to fail with a contract version mismatch, wrapped in ExceptionInInitializerError.
 */
package org.gallarel.rustcomponents.sdk

import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class LibraryChecksTest {
    @Test
    fun eachLibraryCheckLoadsTheStandInAndRefusesAnotherContractVersion() {
        for (component in listOf("matrix_sdk", "matrix_sdk_base", "matrix_sdk_common", "matrix_sdk_contentscanner", "matrix_sdk_crypto", "matrix_sdk_ui")) {
            Class.forName("uniffi.$component.IntegrityCheckingUniffiLib")
        }
        System.setProperty("uniffi.component.ruma_events.libraryOverride", "matrix_sdk_ffi_v29")
        try {
            val refused = assertThrows(ExceptionInInitializerError::class.java) { Class.forName("uniffi.ruma_events.IntegrityCheckingUniffiLib") }
            assertEquals("UniFFI contract version mismatch: try cleaning and rebuilding your project", refused.cause?.message)
        } finally {
            // Cleared in finally, even when the assertions fail, so later tests in this JVM don't
            // see the override.
            System.clearProperty("uniffi.component.ruma_events.libraryOverride")
        }
    }
}
