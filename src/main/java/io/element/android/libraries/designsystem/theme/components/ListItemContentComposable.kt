package io.element.android.libraries.designsystem.theme.components

import androidx.compose.runtime.GapComposer
import io.element.android.libraries.designsystem.components.list.ListItemContent

/** Shows a list item's side content; classId 0 is the one with the body text style, 1 the plain one. */
class ListItemContentComposable(val content: ListItemContent, val enabled: Boolean, val classId: Int) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, changed: Int) = composer.show("ListItemContent", content, enabled)
}
