package okhttp3.internal.connection

import android.view.View
import android.view.inputmethod.InputMethodManager
import io.element.android.libraries.textcomposer.model.TextEditorState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** The shrinker's merged click lambdas; classId 13 focuses the rich text editor and opens the keyboard on its view. */
class `ConnectPlan$$ExternalSyntheticLambda0`(val scope: CoroutineScope, val state: TextEditorState, val view: View, val classId: Int) : () -> Unit {
    override fun invoke() {
        scope.launch { (state as TextEditorState.Rich).richTextEditorState.hasFocus = true }
        view.context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, 0)
    }
}
