package uniffi.matrix_sdk_common

/**
 * Early termination
 */
object `BackgroundTaskFailureReason$EarlyTermination` : BackgroundTaskFailureReason() {
}
