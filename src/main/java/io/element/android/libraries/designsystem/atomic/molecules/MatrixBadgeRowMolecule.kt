/*
 * Reports one Badge element per badge, in list order, all with the given modifier; an empty list
 * reports nothing.
 */
package io.element.android.libraries.designsystem.atomic.molecules

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.features.roomdetails.impl.BadgeAtom
import kotlinx.collections.immutable.ImmutableList

fun MatrixBadgeRowMolecule(badges: ImmutableList<BadgeAtom.BadgeData>, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    badges.forEach { composer.show("Badge", it.text, modifier) }
