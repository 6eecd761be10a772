/*
 * Applies accessibility semantics to a SemanticsPropertyReceiver, picking one of two property sets
 * by classId, using a flag and a string fixed at construction.
 */
package androidx.compose.material

import androidx.compose.ui.semantics.AccessibilityAction
import androidx.compose.ui.semantics.LiveRegionMode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.liveRegion
import androidx.compose.ui.semantics.paneTitle

/**
 * Semantics block shared by two callers; [classId] selects which properties are set.
 */
class SnackbarHostLambda5 : Function1<Any?, Any?> {
    @JvmField val classId: Int
    @JvmField val arg0: Boolean
    @JvmField val arg1: String

    /**
     * Casting obj throws ClassCastException if obj is not a SemanticsPropertyReceiver.
     */
    override fun invoke(obj: Any?): Any? {
        val semanticsPropertyReceiver = obj as SemanticsPropertyReceiver
        when (this.classId) {
            0 -> {
                // The live region is set only when arg0 is true, but paneTitle and the Dismiss
                // action are set on every call.
                if (this.arg0) {
                    semanticsPropertyReceiver.liveRegion = LiveRegionMode.Polite
                }
                semanticsPropertyReceiver.paneTitle = this.arg1
                // The Dismiss action is registered with a null label.
                semanticsPropertyReceiver.set(SemanticsActions.Dismiss, AccessibilityAction(null, TextKtLambda6(2)))
            }
            else -> {
                // Every classId other than 0 lands here, and nothing is set when arg0 is false.
                if (this.arg0) {
                    // joinToString's default separator turns "ab" into "a, b"; an empty string
                    // gives an empty description.
                    semanticsPropertyReceiver.contentDescription = this.arg1.toList().joinToString()
                }
            }
        }
        return Unit
    }

    /**
     * enabled goes to arg0 and text to arg1, unlike the parameter order.
     */
    constructor(classId: Int, text: String, enabled: Boolean) {
        this.classId = classId
        this.arg0 = enabled
        this.arg1 = text
    }
}
