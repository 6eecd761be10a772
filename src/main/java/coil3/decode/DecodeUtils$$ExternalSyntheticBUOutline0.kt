@file:JvmName("DecodeUtils\$\$ExternalSyntheticBUOutline0")

package coil3.decode

// The shrinker's outline of an exhaustive `when` that no branch matched.
fun m(): Nothing = throw NoWhenBranchMatchedException()
