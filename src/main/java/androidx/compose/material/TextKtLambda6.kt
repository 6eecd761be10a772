package androidx.compose.material

/** The shrinker's merged accessibility actions; classId 2 captures nothing to dismiss, so it reports the action unhandled. */
class TextKtLambda6(val classId: Int) : () -> Boolean {
    override fun invoke() = false
}
