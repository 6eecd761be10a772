/*
 * Failure reason for a panicked task; a null message or backtrace prints as the text null.
 */
package uniffi.matrix_sdk_common

/**
 * Task panicked
 */
data class `BackgroundTaskFailureReason$Panic`(
        val `message`: kotlin.String?,
        val `panicBacktrace`: kotlin.String?) : BackgroundTaskFailureReason() {
    override fun toString(): String = "Panic(message=$message, panicBacktrace=$panicBacktrace)"
}
