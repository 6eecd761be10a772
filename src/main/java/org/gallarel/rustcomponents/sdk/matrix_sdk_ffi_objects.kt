package org.gallarel.rustcomponents.sdk

class Timeline {
    typealias UniffiCleanAction = `Timeline$UniffiCleanAction`
}

/** Frees the native object of the wrapper that registered it; the class id names its type. */
class `Timeline$UniffiCleanAction`(private val pointer: Long, private val classId: Int) : Runnable {
    override fun run() {
        if (pointer != 0L) {
            uniffiRustCall { status ->
                when (classId) {
                    else -> UniffiLib.uniffi_matrix_sdk_ffi_fn_free_sessionverificationemoji(pointer, status)
                }
            }
        }
    }
}
