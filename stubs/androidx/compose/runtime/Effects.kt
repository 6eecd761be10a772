// Stand-in for Compose's runtime helpers (androidx.compose.runtime) that compiled composables call.
package androidx.compose.runtime

object EffectsKt {
    /** The stand-in never skips, so the changed flags pass on as they are. */
    @JvmStatic
    fun updateChangedFlags(flags: Int) = flags

    @JvmStatic
    fun invalidApplier(): Nothing = throw IllegalStateException("Invalid applier")
}
