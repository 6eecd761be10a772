/*
 * Failure reason holding error text; toString uses the short name Error.
 */
package uniffi.matrix_sdk_common

data class `BackgroundTaskFailureReason$Error`(
        val `error`: kotlin.String) : BackgroundTaskFailureReason() {
    override fun toString(): String = "Error(error=$error)"
}
