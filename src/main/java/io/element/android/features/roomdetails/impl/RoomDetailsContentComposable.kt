/*
 * Adapts room-details content to (composer, changed) composable functions. The first class
 * forwards a member count, a flag and a callback to MembersItem. The other two wrap a list item's
 * content in CompositionLocalProvider before rendering it through ListItemContentComposable. One
 * provides a content color, and the other provides a body text style as well.
 */
package io.element.android.features.roomdetails.impl

import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.graphics.Color
import io.element.android.compound.theme.ElementTheme
import io.element.android.libraries.designsystem.components.list.ListItemContent
import io.element.android.libraries.designsystem.theme.components.ListItemContentComposable

/**
 * Renders MembersItem with the captured values. The incoming changed value is not used; the
 * flags come from updateChangedFlags(1).
 */
private class RoomDetailsContentComposable(
    private val memberCount: Long,
    private val function: () -> Unit,
    private val flag: Boolean,
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        MembersItem(memberCount, flag, function, gapComposer, updateChangedFlags(1))
    }
}

private class RoomDetailsContentComposable2(
    private val color: Color,
    private val listItemContent: ListItemContent,
    private val enabled: Boolean,
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, changed: Int) {
        // Because the infix `and` binds tighter than `!=`, the second argument is (changed and 3)
        // != 2. For example, changed = 6 gives 2, which passes false, and the force bit (6 and 1)
        // is 0, so the composer may skip the body when it is able to.
        if (composer.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
            CompositionLocalProvider(
                LocalContentColor provides color,
                content = rememberComposableLambda(
                    key = -1481656544,
                    tracked = true,
                    block = ListItemContentComposable(listItemContent, enabled, 1),
                    composer = composer
                ),
                composer = composer,
                `$changed` = 56
            )
        } else {
            // Skipping leaves the group that was composed earlier in place and does not run the
            // provider or build the remembered lambda again.
            composer.skipToGroupEnd()
        }
    }
}

private class RoomDetailsContentComposable3(
    private val color: Color,
    private val listItemContent: ListItemContent,
    private val enabled: Boolean,
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(composer: GapComposer, changed: Int) {
        // This uses the same skip check as the previous class. It provides two locals instead of
        // one, passes 0 rather than 1 to ListItemContentComposable, and remembers the lambda under
        // its own key.
        if (composer.shouldExecute(changed and 0x1, changed and 0x3 != 0x2)) {
            CompositionLocalProvider(
                LocalTextStyle provides ElementTheme.typography.fontBodyMdRegular,
                LocalContentColor provides color,
                content = rememberComposableLambda(
                    key = 1719386002,
                    tracked = true,
                    block = ListItemContentComposable(listItemContent, enabled, 0),
                    composer = composer
                ),
                composer = composer,
                `$changed` = 48
            )
        } else {
            composer.skipToGroupEnd()
        }
    }
}
