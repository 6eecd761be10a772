/*
 * Declares badge data and an Edit action, plus three view functions. Each function hands a tag
 * string and its arguments to GapComposer.show and ignores $changed.
 */
package io.element.android.features.roomdetails.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

object BadgeAtom {
    data class BadgeData(val text: String)
}

typealias BadgeData = BadgeAtom.BadgeData

sealed interface RoomDetailsAction {
    data object Edit : RoomDetailsAction
}

/**
 * Shows one Badge per item, in list order, each with the same modifier. An empty list shows
 * nothing.
 */
fun BadgeList(badgeDataList: ImmutableList<BadgeData>, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    badgeDataList.forEach { composer.show("Badge", it.text, modifier) }

fun MembersItem(memberCount: Long, flag: Boolean, onClick: () -> Unit, composer: GapComposer, `$changed`: Int) =
    composer.show("MembersItem", memberCount, flag, onClick)

fun SecurityAndPrivacyItem(onClick: () -> Unit, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    composer.show("SecurityAndPrivacyItem", onClick, modifier)
