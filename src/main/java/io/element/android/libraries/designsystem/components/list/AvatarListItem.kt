/*
 * Renders a list item with an avatar by reporting a single AvatarListItem element to the composer.
 * The element carries the headline, supporting text, avatar data, trailing content, enabled flag,
 * click handler and modifier, in that order.
 */
package io.element.android.libraries.designsystem.components.list

import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier
import io.element.android.libraries.designsystem.components.avatar.AvatarData
import io.element.android.libraries.designsystem.components.avatar.AvatarType
import io.element.android.libraries.designsystem.theme.components.ListItemStyle

fun AvatarListItem(
    avatarData: AvatarData, avatarType: AvatarType, headlineText: String, modifier: Modifier, supportingText: String,
    trailingContent: ListItemContent, enabled: Boolean, style: ListItemStyle, onClick: Function0<*>, composer: GapComposer, `$changed`: Int,
) = composer.show("AvatarListItem", headlineText, supportingText, avatarData, trailingContent, enabled, onClick, modifier)
