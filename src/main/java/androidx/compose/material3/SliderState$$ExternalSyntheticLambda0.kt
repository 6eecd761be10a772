package androidx.compose.material3

/** The shrinker's merged accessibility actions; classId 6 dismisses the captured snackbar. */
class `SliderState$$ExternalSyntheticLambda0`(val classId: Int, val captured: Any?) : () -> Boolean {
    override fun invoke(): Boolean {
        (captured as SnackbarHostState.SnackbarDataImpl).dismiss()
        return true
    }
}
