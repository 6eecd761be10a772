// Replacement for kotlinx-datetime's NumberConsumptionError, which its jar holds as internal (out of Kotlin callers' reach).
package kotlinx.datetime.internal.format.parser

interface NumberConsumptionError {
    fun errorMessage(): String
}
