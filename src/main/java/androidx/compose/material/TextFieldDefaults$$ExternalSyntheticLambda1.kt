package androidx.compose.material

import androidx.compose.runtime.GapComposer
import io.element.android.libraries.designsystem.theme.components.IconSource

/** The shrinker's merged content lambdas; classId 10 is a button's content: progress or leading icon, then text. */
class `TextFieldDefaults$$ExternalSyntheticLambda1`(val inProgress: Boolean, val leadingIcon: IconSource?, val text: String, val classId: Int) :
    (Any?, GapComposer, Int) -> Unit {
    override fun invoke(scope: Any?, composer: GapComposer, changed: Int) {
        if (inProgress) composer.show("CircularProgressIndicator") else if (leadingIcon != null) composer.show("Icon", leadingIcon)
        composer.show("Text", text)
    }
}
