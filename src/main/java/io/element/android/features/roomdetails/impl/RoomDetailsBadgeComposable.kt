/*
 * Adapts badge and avatar rows to the (composer, changed) function shape that Compose uses for
 * restartable content. Each class holds an immutable list and a modifier, and when invoked passes
 * them with the given composer to one row composable. The incoming changed value is never
 * forwarded. The callee instead receives flags that updateChangedFlags computes from a fixed
 * constant, so only the captured list and modifier decide what is drawn.
 */
package io.element.android.features.roomdetails.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.element.android.features.knockrequests.impl.banner.KnockRequestAvatarView
import io.element.android.libraries.designsystem.atomic.molecules.MatrixBadgeRowMolecule
import kotlinx.collections.immutable.ImmutableList

/**
 * Renders BadgeList with the captured list and modifier. The incoming changed is not forwarded; the
 * flags come from updateChangedFlags(1).
 */
private class RoomDetailsBadgeComposable(
    private val list: ImmutableList<BadgeData>,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        BadgeList(
            badgeDataList = list,
            modifier = modifier,
            composer = gapComposer,
            `$changed` = updateChangedFlags(1)
        )
    }
}

private class RoomDetailsBadgeComposable2(
    private val list: ImmutableList<BadgeAtom.BadgeData>,
    private val modifier: Modifier,
) : Function2<GapComposer, Int, Unit> {
    /**
     * This follows the first wrapper's pattern but takes the badge atom data type and targets the
     * shared badge row molecule, passing arguments by name.
     */
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        MatrixBadgeRowMolecule(
            badges = list,
            modifier = modifier,
            composer = gapComposer,
            `$changed` = updateChangedFlags(1)
        )
    }
}

private class RoomDetailsBadgeComposable3(
    private val list: ImmutableList<BadgeAtom.BadgeData>,
    private val modifier: Modifier,
) : Function2<GapComposer, Int, Unit> {
    /**
     * The flags come from updateChangedFlags(49) rather than from changed.
     */
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        KnockRequestAvatarView(list, modifier, gapComposer, updateChangedFlags(49))
    }
}
