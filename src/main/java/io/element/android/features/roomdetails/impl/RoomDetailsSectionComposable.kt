/*
 * Adapts parts of unrelated screens to the (composer, changed) function shape that Compose uses to
 * restart a group. These parts include list items, top bars, buttons, a banner, media pages and a
 * bottom sheet. Each class captures one callback and one modifier, and when invoked passes both
 * with the composer to a single target composable. None of them reads the incoming changed value.
 * Each supplies flags from updateChangedFlags with a fixed constant, which is 1 for most targets
 * and 7 for two of them. The classes differ only in the target and in the parameter that receives
 * the callback.
 */
package io.element.android.features.roomdetails.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import coil3.util.DrawableUtils
import io.element.android.features.home.impl.components.NewNotificationSoundBanner
import io.element.android.features.lockscreen.impl.unlock.keypad.PinKeypadBackButton
import io.element.android.features.messages.impl.timeline.components.ReplySwipeIndicator
import io.element.android.features.roomdirectory.impl.root.RoomDirectoryTopBar
import io.element.android.features.space.impl.settings.LeaveSpaceItem
import io.element.android.features.space.impl.settings.RolesAndPermissionsItem
import io.element.android.features.space.impl.settings.SecurityAndPrivacyItem as SpaceSecurityAndPrivacyItem
import io.element.android.features.space.impl.settings.SpaceSettingsTopBar
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerErrorPage
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerLoadingPage
import io.element.android.libraries.textcomposer.CaptionWarningBottomSheet

/**
 * Renders SecurityAndPrivacyItem with the captured callback and modifier. The incoming changed
 * value is ignored, and the flags come from updateChangedFlags(1).
 */
private class RoomDetailsSectionComposable(
    private val function: () -> Unit,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        // The arguments are positional, so the callback goes into SecurityAndPrivacyItem's first
        // parameter and the modifier into its second.
        SecurityAndPrivacyItem(function, modifier, gapComposer, updateChangedFlags(1))
    }
}

private class RoomDetailsSectionComposable2(
    private val function: () -> Unit,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        // Named arguments bind the callback to the banner's onClose parameter, so changing the
        // order of that parameter list would not misplace it.
        NewNotificationSoundBanner(
            onClose = function,
            modifier = modifier,
            composer = gapComposer,
            `$changed` = updateChangedFlags(1)
        )
    }
}

private class RoomDetailsSectionComposable3(
    private val function: () -> Unit,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        // The clear-filters button is called on DrawableUtils as its receiver, with the callback
        // bound to onClick.
        DrawableUtils.RoomListClearFiltersButton(
            onClick = function,
            modifier = modifier,
            composer = gapComposer,
            `$changed` = updateChangedFlags(1)
        )
    }
}

private class RoomDetailsSectionComposable4(
    private val function: () -> Unit,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        // The arguments are positional, in the order callback, modifier, composer, flags, and they
        // must match the order of the keypad back button's parameter list.
        PinKeypadBackButton(function, modifier, gapComposer, updateChangedFlags(1))
    }
}

/**
 * The flags come from updateChangedFlags(7), not from the value 1 used by most wrappers here. The
 * incoming changed is not used.
 */
private class RoomDetailsSectionComposable5(
    private val function: () -> Unit,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        // The callback is passed under the name offset, not as a click handler.
        ReplySwipeIndicator(
            offset = function,
            modifier = modifier,
            composer = gapComposer,
            `$changed` = updateChangedFlags(7)
        )
    }
}

private class RoomDetailsSectionComposable6(
    private val function: () -> Unit,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        // The callback is bound to onBackClick of the room directory top bar.
        RoomDirectoryTopBar(
            onBackClick = function,
            modifier = modifier,
            composer = gapComposer,
            `$changed` = updateChangedFlags(1)
        )
    }
}

private class RoomDetailsSectionComposable7(
    private val function: () -> Unit,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        // The callback is bound to onClick of the leave-space item.
        LeaveSpaceItem(
            onClick = function,
            modifier = modifier,
            composer = gapComposer,
            `$changed` = updateChangedFlags(1)
        )
    }
}

private class RoomDetailsSectionComposable8(
    private val function: () -> Unit,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        // The callback is bound to onBackClick of the space settings top bar, in the same shape as
        // the room directory wrapper.
        SpaceSettingsTopBar(
            onBackClick = function,
            modifier = modifier,
            composer = gapComposer,
            `$changed` = updateChangedFlags(1)
        )
    }
}

private class RoomDetailsSectionComposable9(
    private val function: () -> Unit,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        // The callback is bound to onClick of the roles and permissions item.
        RolesAndPermissionsItem(
            onClick = function,
            modifier = modifier,
            composer = gapComposer,
            `$changed` = updateChangedFlags(1)
        )
    }
}

private class RoomDetailsSectionComposable10(
    private val function: () -> Unit,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        // This calls the space settings SecurityAndPrivacyItem, imported under an alias so that it
        // does not clash with the unqualified SecurityAndPrivacyItem that the first wrapper calls.
        SpaceSecurityAndPrivacyItem(function, modifier, gapComposer, updateChangedFlags(1))
    }
}

private class RoomDetailsSectionComposable11(
    private val function: () -> Unit,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        // The callback is passed positionally as the first argument of the media viewer loading
        // page.
        MediaViewerLoadingPage(function, modifier, gapComposer, updateChangedFlags(1))
    }
}

private class RoomDetailsSectionComposable12(
    private val function: () -> Unit,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        // The media viewer error page takes the same positional shape.
        MediaViewerErrorPage(function, modifier, gapComposer, updateChangedFlags(1))
    }
}

/**
 * The callback is passed as onSendWithoutCaption. The flags come from updateChangedFlags(7), and
 * changed is ignored.
 */
private class RoomDetailsSectionComposable13(
    private val function: () -> Unit,
    private val modifier: Modifier
) : Function2<GapComposer, Int, Unit> {
    override fun invoke(gapComposer: GapComposer, changed: Int) {
        CaptionWarningBottomSheet(
            onSendWithoutCaption = function,
            modifier = modifier,
            composer = gapComposer,
            `$changed` = updateChangedFlags(7)
        )
    }
}
