package androidx.compose.foundation.contextmenu

/** The shrinker's merged click lambdas; classId 1 ignores the click while in progress. */
class `ContextMenuUiKt$$ExternalSyntheticLambda4`(val inProgress: Boolean, val onClick: Function0<*>, val classId: Int) : () -> Unit {
    override fun invoke() {
        if (!inProgress) onClick()
    }
}
