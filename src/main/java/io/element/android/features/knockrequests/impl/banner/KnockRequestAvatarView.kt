/*
 * Shows each avatar in list order through the composer, each with the same modifier; an empty list
 * shows nothing.
 */
package io.element.android.features.knockrequests.impl.banner

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import kotlinx.collections.immutable.ImmutableList

fun KnockRequestAvatarView(avatars: ImmutableList<*>, modifier: Modifier, composer: GapComposer, `$changed`: Int) =
    avatars.forEach { composer.show("Avatar", it, modifier) }
